/*
 * Plain holder for an item's id, title and app ID, all set through the constructor and exposed
 * with getters and setters.
 */
package com.welnonex.more;

public class MoreStore
{
	private String mId = null;
	private String mTitle = null;
	private String mAppId = null;
	
	
	
	
	public MoreStore(String mId, String mTitle, String mAppId) {
		this.mId = mId;
		this.mTitle = mTitle;
		this.setAppId(mAppId);
	}

	public void setId(String mId) {
		this.mId = mId;
	}

	public String getId() {
		return mId;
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

}
