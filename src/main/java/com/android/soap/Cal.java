/*
 * Stores the three strings as given, without parsing them; TimeList turns them into hourly slots,
 * e.g. "09:30 AM" to "12:00 PM" gives 09:30, 10:30 and 11:30 AM.
 */
package com.android.soap;

/**
 * One weekday of the appointment calendar, with its times as "hh:mm AM" strings.
 */
public class Cal
{
	private String mName = null;
	private String mStartTime = null;
	private String mEndTime = null;
	
	public void setName(String mName) {
		this.mName = mName;
	}
	
	public String getName() {
		return mName;
	}
	
	public void setStartTime(String mStartTime) {
		this.mStartTime = mStartTime;
	}
	
	public String getStartTime() {
		return mStartTime;
	}
	
	public void setEndTime(String mEndTime) {
		this.mEndTime = mEndTime;
	}
	
	public String getEndTime() {
		return mEndTime;
	}
	
}
