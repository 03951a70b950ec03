/*
 * Stores five strings that every subclass inherits: app id, active flag, title, master id and
 * share flag. The two flags are kept as strings, not booleans, and every field stays null until
 * its setter runs.
 */
package com.android.soap;

/**
 * The attributes that every menu entry of the service carries.
 */
public class MenuEntry
{
	private String mAppId = null;
	private String mIsActive = null;
	private String mTitle = null;
	private String mMasterId = null;
	private String mShowShare = null;
	
	public void setAppId(String mAppId) {
		this.mAppId = mAppId;
	}
	
	public String getAppId() {
		return mAppId;
	}
	
	public void setIsActive(String mIsActive) {
		this.mIsActive = mIsActive;
	}
	
	public String getIsActive() {
		return mIsActive;
	}
	
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setMasterId(String mMasterId) {
		this.mMasterId = mMasterId;
	}
	
	public String getMasterId() {
		return mMasterId;
	}
	
	public void setShowShare(String mShowShare) {
		this.mShowShare = mShowShare;
	}
	
	public String getShowShare() {
		return mShowShare;
	}
	
}
