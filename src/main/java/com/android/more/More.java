/*
 * Keeps one lazily created instance whose list mixes the More page's record types; setArrayList
 * stores the caller's list itself, and getArrayList returns it without copying.
 */
package com.android.more;

import com.android.soap.MenuEntry;

import java.util.ArrayList;

public class More extends MenuEntry
{
	private static More mMore = null;
	
	private ArrayList<Object> mArrayList = new ArrayList<Object>();
	
	private More() {
		
	}
	
	public static More getInstance()
	{
		if(mMore == null)
			mMore = new More();
		return mMore;
	}
	
	public void setArrayList(ArrayList<Object> mArrayList) {
		this.mArrayList = mArrayList;
	}
	
	public ArrayList<Object> getArrayList() {
		return mArrayList;
	}
	
}
