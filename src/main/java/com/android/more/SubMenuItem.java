/*
 * Extends the common menu entry with a mChildOf string, page text, a link and photo URLs.
 * mPhotoUrl starts as an empty list, and each setter keeps the caller's object itself, so a null
 * passed in is what the getter then returns.
 */
package com.android.more;

import com.android.soap.MenuEntry;

import java.util.ArrayList;

public class SubMenuItem extends MenuEntry
{
	private String mChildOf = null;
	private String mContent = null;
	private String mUrl = null;
	private ArrayList<String> mPhotoUrl = new ArrayList<String>();
	
	public void setChildOf(String mChildOf) {
		this.mChildOf = mChildOf;
	}
	
	public String getChildOf() {
		return mChildOf;
	}
	
	public void setContent(String mContent) {
		this.mContent = mContent;
	}
	
	public String getContent() {
		return mContent;
	}
	
	public void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}
	
	public String getUrl() {
		return mUrl;
	}
	
	public void setPhotoUrl(ArrayList<String> mPhotoUrl) {
		this.mPhotoUrl = mPhotoUrl;
	}
	
	public ArrayList<String> getPhotoUrl() {
		return mPhotoUrl;
	}
	
}
