/*
 * Builds a shared list of 166 ReqDate entries, one per day from today onward, each with the short
 * weekday name and a full date of weekday, day, month abbreviation and four-digit year.
 */
package com.welnonex.lists;

import com.tab.activities.ReqDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DateList
{
	static private ArrayList<ReqDate> reqList = new ArrayList<ReqDate>();
	private Calendar mCalendar = Calendar.getInstance();
	
	
	
	private DateList()
	{
		
		// i runs 0 to 165 inclusive, giving 166 days, with today as entry 0.
		for(int i=0;i<=165;i++){
			reqList.add(new ReqDate(printDay(mCalendar), printCalendar(mCalendar)));
			mCalendar.add(Calendar.DAY_OF_MONTH, 1);
		}
	}
	
	static public ArrayList<ReqDate> getReqDateInstanceList() {
		// The list is static and filled only while empty, so repeated calls return the same list.
		if(reqList.size() == 0) {
			new DateList();
		}
		return reqList;
	}

	
	private String printCalendar(Calendar cal){
        SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMM yyyy");
        String date = sdf.format(cal.getTime());
        return date;
	}
	
	private String printDay(Calendar cal){
        SimpleDateFormat sdf = new SimpleDateFormat("EEE");
        String date = sdf.format(cal.getTime());  
        System.out.println(date);
        return date;
	}
}
