/*
 * Extends the common menu entry with mail fields and a list of Cal days.
 */
package com.android.soap;

import java.util.ArrayList;

public class RequestAppointment extends MenuEntry
{
	private String mToAddress = null;
	private String mSubject = null;
	private String mContent = null;
	/**
	 * Has no setter: callers add days to the list that getReqArrayList returns, as the TimeList
	 * test does, and TimeList expands each day into hourly slots.
	 */
	private ArrayList<Cal> mReqArrayList = new ArrayList<Cal>();
	
	public void setToAddress(String mToAddress) {
		this.mToAddress = mToAddress;
	}
	
	public void setSubject(String mSubject) {
		this.mSubject = mSubject;
	}
	
	public void setContent(String mContent) {
		this.mContent = mContent;
	}
	
	public ArrayList<Cal> getReqArrayList() {
		return mReqArrayList;
	}
	
}
