/*
 * Pairs an image URL with a destination URL; HomeMenuItem holds a list of these, and the start-up
 * test expects two after loading.
 */
package com.android.soap;

public class Adds
{
	private String mImageUrl = null;
	private String mDestinationUrl = null;
	
	public void setImageUrl(String mImageUrl) {
		this.mImageUrl = mImageUrl;
	}
	
	public String getImageUrl() {
		return mImageUrl;
	}
	
	public void setDestinationUrl(String mDestinationUrl) {
		this.mDestinationUrl = mDestinationUrl;
	}
	
	public String getDestinationUrl() {
		return mDestinationUrl;
	}
	
}
