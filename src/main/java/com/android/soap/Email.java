/*
 * Adds a recipient address and a subject, both null until set, to the common entry fields.
 */
package com.android.soap;

public class Email extends MenuEntry
{
	private String mToAddress = null;
	private String mSubject = null;
	
	public void setToAddress(String mToAddress) {
		this.mToAddress = mToAddress;
	}
	
	public void setSubject(String mSubject) {
		this.mSubject = mSubject;
	}
	
}
