/*
 * Holds a title and a link; for entries in Videos, the link is the URL that ParseYouTubeXml opens.
 */
package com.android.more;

public class Video
{
	private String mTitle = null;
	private String mLink = null;
	
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public void setLink(String mLink) {
		this.mLink = mLink;
	}
	
	public String getLink() {
		return mLink;
	}
	
}
