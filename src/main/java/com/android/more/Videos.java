/*
 * Extends the common menu entry with text, photo URLs and the list of Video records to fetch. Both
 * lists start empty rather than null, and the setters keep the caller's list, so later edits to
 * that list show through the getters.
 */
package com.android.more;

import com.android.soap.MenuEntry;

import java.util.ArrayList;

public class Videos extends MenuEntry
{
	private String mContent = null;
	private ArrayList<String> mPhotoUrl = new ArrayList<String>();
	private ArrayList<Video> mVideos = new ArrayList<Video>();
	
	public void setContent(String mContent) {
		this.mContent = mContent;
	}
	
	public String getContent() {
		return mContent;
	}
	
	public void setPhotoUrl(ArrayList<String> mPhotoUrl) {
		this.mPhotoUrl = mPhotoUrl;
	}
	
	public ArrayList<String> getPhotoUrl() {
		return mPhotoUrl;
	}
	
	public void setVideos(ArrayList<Video> mVideos) {
		this.mVideos = mVideos;
	}
	
	public ArrayList<Video> getVideos() {
		return mVideos;
	}
	
}
