/*
 * Adds a phone number string, null until set, to the common entry fields.
 */
package com.android.soap;

public class Phone extends MenuEntry
{
	private String mPhonenumber = null;
	
	public void setPhonenumber(String mPhonenumber) {
		this.mPhonenumber = mPhonenumber;
	}
	
}
