/*
 * Keeps one shared instance holding location-screen settings, a list of addresses and a list of
 * photo strings. GetDirections and MapIt read the address list from it.
 */
package com.android.locateus;

import java.util.ArrayList;

public class LocateUs
{
	
	private static LocateUs mLocateUsAddress = null;
	
	private String mTitle = null;
	private String mAppId = null;
	private String mMasterId = null;
	private String mIsActive = null;
	private String mShowShare = null;
	/**
	 * Starts empty so getAddress().size() works before any address list is set.
	 */
	private ArrayList<LocateAddress> mAddress = new ArrayList<LocateAddress>();
	private ArrayList<String> mPhoto = new ArrayList<String>();
		
	private LocateUs() {
		
	}
	
	/**
	 * Creates the instance on the first call and returns that same one afterwards; nothing resets
	 * it.
	 */
	public static LocateUs getInstance()
	{
		if(mLocateUsAddress == null)
		{
			mLocateUsAddress = new LocateUs();
			return mLocateUsAddress;
		}
		else
			return mLocateUsAddress;
	}
	
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setAppId(String mAppId) {
		this.mAppId = mAppId;
	}
	
	public String getAppId() {
		return mAppId;
	}
	
	public void setMasterId(String mMaster) {
		this.mMasterId = mMaster;
	}
	
	public String getMasterId() {
		return mMasterId;
	}
	
	public void setIsActive(String mIsActive) {
		this.mIsActive = mIsActive;
	}
	
	public String getIsActive() {
		return mIsActive;
	}
	
	public void setShowShare(String mShowShare) {
		this.mShowShare = mShowShare;
	}
	
	public String getShowShare() {
		return mShowShare;
	}
	
	/**
	 * Stores the given list itself, so later changes to the caller's list show through here.
	 */
	public void setAddress(ArrayList<LocateAddress> mAddress) {
		this.mAddress = mAddress;
	}
	
	public ArrayList<LocateAddress> getAddress() {
		return mAddress;
	}
	
	public void setPhoto(ArrayList<String> mPhoto) {
		this.mPhoto = mPhoto;
	}
	
	public ArrayList<String> getPhoto() {
		return mPhoto;
	}
	
}
