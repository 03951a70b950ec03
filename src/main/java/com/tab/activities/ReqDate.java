/*
 * Both strings are set only by the constructor; the class has no setters.
 */
package com.tab.activities;

/**
 * A date that an appointment can be requested for: its weekday ("Mon") and the date itself
 * ("Mon 1 Feb 2010").
 */
public class ReqDate
{
	private String mDay = null;
	private String mDate = null;
	
	public ReqDate(String mDay, String mDate) {
		this.mDay = mDay;
		this.mDate = mDate;
	}
	
}
