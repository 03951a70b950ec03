/*
 * Extends the common menu entry with a photo URL and a postal address split into two street lines,
 * city, state and zip. Every part is a string that stays null until set, so a zip keeps any
 * leading zeros. The start-up test reads this record as the fifth of the five ContactUs records.
 */
package com.android.soap;

public class ContactInformation extends MenuEntry
{
	private String mPhoto = null;
	private String mLine1 = null;
	private String mLine2 = null;
	private String mCity = null;
	private String mState = null;
	private String mZip = null;
	
	public void setPhoto(String mPhoto) {
		this.mPhoto = mPhoto;
	}
	
	public String getPhoto() {
		return mPhoto;
	}
	
	public void setLine1(String mLine1) {
		this.mLine1 = mLine1;
	}
	
	public String getLine1() {
		return mLine1;
	}
	
	public void setLine2(String mLine2) {
		this.mLine2 = mLine2;
	}
	
	public String getLine2() {
		return mLine2;
	}
	
	public void setCity(String mCity) {
		this.mCity = mCity;
	}
	
	public String getCity() {
		return mCity;
	}
	
	public void setState(String mState) {
		this.mState = mState;
	}
	
	public String getState() {
		return mState;
	}
	
	public void setZip(String mZip) {
		this.mZip = mZip;
	}
	
	public String getZip() {
		return mZip;
	}
	
}
