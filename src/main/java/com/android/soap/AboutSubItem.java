/*
 * One child page under the About record: a mChildOf string naming its parent, a numeric level,
 * ids, two flags, a title, content and photo URLs, all filled through setters.
 */
package com.android.soap;

import java.util.ArrayList;

public class AboutSubItem
{
	private boolean mIs_Active = false;
	private String mChildOf = null;
	/**
	 * Stays 0 when no level is set.
	 */
	private int mLevel = 0;
	private String mApp_type_id = null;
	private boolean mShowShareLink = false;
	private String mTitle = null;
	private String mPage_master_id = null;
	private String mContent = null;
	/**
	 * Unlike the photo lists in Videos and SubMenuItem, this one starts as null, so getPhotoUrl
	 * returns null until setPhotoUrl is called.
	 */
	private ArrayList<String> mPhotoUrl = null;
	
	public void setIs_Active(boolean mIs_Active) {
		this.mIs_Active = mIs_Active;
	}
	
	public void setChildOf(String mChildOf) {
		this.mChildOf = mChildOf;
	}
	
	public String getChildOf() {
		return mChildOf;
	}
	
	public void setLevel(int mLevel) {
		this.mLevel = mLevel;
	}
	
	public int getLevel() {
		return mLevel;
	}
	
	public void setApp_type_id(String mApp_type_id) {
		this.mApp_type_id = mApp_type_id;
	}
	
	public String getApp_type_id() {
		return mApp_type_id;
	}
	
	public void setShowShareLink(boolean mShowShareLink) {
		this.mShowShareLink = mShowShareLink;
	}
	
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setpage_master_id(String mPage_master_id) {
		this.mPage_master_id = mPage_master_id;
	}
	
	public String getpage_master_id() {
		return mPage_master_id;
	}
	
	public void setContent(String mContent) {
		this.mContent = mContent;
	}
	
	public String getContent() {
		return mContent;
	}
	
	public void setPhotoUrl(ArrayList<String> mPhotoUrl) {
		this.mPhotoUrl = mPhotoUrl;
	}
	
	public ArrayList<String> getPhotoUrl() {
		return mPhotoUrl;
	}
	
}
