/*
 * Adds a recipient address, a subject and body text to the common menu entry fields, each null
 * until set; com.android.more.Address extends this class without adding anything.
 */
package com.android.soap;

public class Address extends MenuEntry
{
	private String mToAddress = null;
	private String mSubject = null;
	private String mContent = null;
	
	public void setToAddress(String mToAddress) {
		this.mToAddress = mToAddress;
	}
	
	public String getToAddress() {
		return mToAddress;
	}
	
	public void setSubject(String mSubject) {
		this.mSubject = mSubject;
	}
	
	public String getSubject() {
		return mSubject;
	}
	
	public void setContent(String mContent) {
		this.mContent = mContent;
	}
	
	public String getContent() {
		return mContent;
	}
	
}
