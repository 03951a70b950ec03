/*
 * Holds one location's address lines, city, state, zip and coordinates, all kept as strings with
 * plain getters and setters.
 */
package com.android.locateus;

public class LocateAddress
{
	private String mLine1 = null;
	private String mLine2 = null;
	private String mState = null;
	private String mCity = null;
	private String mZip = null;
	/**
	 * Coordinates stay strings: GetDirections pastes them into a URL as they are, and MapIt parses
	 * them with Double.parseDouble, so they must be plain decimal numbers.
	 */
	private String mLongitude = null;
	private String mLatitude = null;
	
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
	
	public void setState(String mState) {
		this.mState = mState;
	}
	
	public String getState() {
		return mState;
	}
	
	public void setCity(String mCity) {
		this.mCity = mCity;
	}
	
	public String getCity() {
		return mCity;
	}
	
	public void setZip(String mZip) {
		this.mZip = mZip;
	}
	
	public String getZip() {
		return mZip;
	}
	
	public void setLongitude(String mLongitude) {
		this.mLongitude = mLongitude;
	}
	
	public String getLongitude() {
		return mLongitude;
	}
	
	public void setLatitude(String mLatitude) {
		this.mLatitude = mLatitude;
	}
	
	public String getLatitude() {
		return mLatitude;
	}
	
}
