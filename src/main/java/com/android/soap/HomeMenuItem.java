/*
 * Keeps one lazily created home record: title, page id, body text, one photo URL and a list of
 * Adds. The start-up request fills it and EyeDoc reads its title and content, so those are null if
 * the home screen opens before any load.
 */
package com.android.soap;

import java.util.ArrayList;

public class HomeMenuItem
{
	private static HomeMenuItem mHomeMenuItem = null;
	
	private String mTitle = null;
	private String mPageMasterId = null;
	private String mContent = null;
	private String mPhotoUrl = null;
	/**
	 * Starts empty, not null, so callers can call size() before any load.
	 */
	private ArrayList<Adds> mAddList = new ArrayList<Adds>();
	
	private HomeMenuItem() {
		
	}
	
	public static HomeMenuItem getInstance()
	{
		if(mHomeMenuItem == null)
			mHomeMenuItem = new HomeMenuItem();
		return mHomeMenuItem;
	}
	
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setPageMasterId(String mPageMasterId) {
		this.mPageMasterId = mPageMasterId;
	}
	
	public String getPageMasterId() {
		return mPageMasterId;
	}
	
	public void setContent(String mContent) {
		this.mContent = mContent;
	}
	
	public String getContent() {
		return mContent;
	}
	
	public void setPhotoUrl(String mPhotoUrl) {
		this.mPhotoUrl = mPhotoUrl;
	}
	
	public String getPhotoUrl() {
		return mPhotoUrl;
	}
	
	public void setAddList(ArrayList<Adds> mAddList) {
		this.mAddList = mAddList;
	}
	
	public ArrayList<Adds> getAddList() {
		return mAddList;
	}
	
}
