/*
 * Holds one lazily created list that mixes the Contact Us record types; TimeList reads
 * RequestAppointment records from it, and setArrayList replaces the whole list.
 */
package com.android.soap;

import java.util.ArrayList;

public class ContactUs extends MenuEntry
{
	private static ContactUs mContactUs = null;
	
	private ArrayList<Object> mArrayList = new ArrayList<Object>();
	
	private ContactUs() {
		
	}
	
	public static ContactUs getInstance()
	{
		if(mContactUs == null)
			mContactUs = new ContactUs();
		return mContactUs;
	}
	
	public void setArrayList(ArrayList<Object> mArrayList) {
		this.mArrayList = mArrayList;
	}
	
	public ArrayList<Object> getArrayList() {
		return mArrayList;
	}
	
}
