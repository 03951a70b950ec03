/*
 * Keeps a single lazily created record holding a title, ids, flags and an ordered LinkedList of
 * AboutSubItem children, which are read back by position.
 */
package com.android.soap;

import java.util.LinkedList;

public class AboutMenuItem
{
	/**
	 * Created on the first getInstance call and kept while the class stays loaded, so values from
	 * one load remain until they are overwritten.
	 */
	private static AboutMenuItem mAboutMenuItem = null;
	
	private String mTitle = null;
	private String mPage_master_id = null;
	private String mIsActive = null;
	private boolean mShow_share_link = false;
	private String mApp_type_id = null;
	/**
	 * Starts empty, so getArrayListSubMenu returns null only if null was set; the start-up test
	 * reads the first child with get(0).
	 */
	private LinkedList<AboutSubItem> mSubMenu = new LinkedList<AboutSubItem>();
	
	private AboutMenuItem() {
		
	}
	
	public static AboutMenuItem getInstance()
	{
		if(mAboutMenuItem == null)
			mAboutMenuItem = new AboutMenuItem();
		return mAboutMenuItem;
	}
	
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setPage_master_id(String mPage_master_id) {
		this.mPage_master_id = mPage_master_id;
	}
	
	public String getPage_master_id() {
		return mPage_master_id;
	}
	
	public void setIsActive(String mIsActive) {
		this.mIsActive = mIsActive;
	}
	
	public void setshow_share_link(boolean mShow_share_link) {
		this.mShow_share_link = mShow_share_link;
	}
	
	public void setApp_type_id(String mApp_type_id) {
		this.mApp_type_id = mApp_type_id;
	}
	
	public void setLinkedListSubMenu(LinkedList<AboutSubItem> mSubMenu) {
		this.mSubMenu = mSubMenu;
	}
	
	/**
	 * Returns the same list that setLinkedListSubMenu stored, not a copy.
	 */
	public LinkedList<AboutSubItem> getArrayListSubMenu() {
		return mSubMenu;
	}
	
}
