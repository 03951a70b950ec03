/*
 * Builds per-weekday lists of hourly time slots from the appointment schedule kept in ContactUs.
 * On first use the single instance finds the RequestAppointment entry and, for each Cal entry,
 * turns its start and end times into a list that begins at the start time and steps one hour at a
 * time, then stores it under the weekday its name matches. The getters return those lists; days
 * with no entry stay empty.
 */
package com.welnonex.lists;

import com.android.soap.Cal;
import com.android.soap.ContactUs;
import com.android.soap.RequestAppointment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimeList
{
	public static final long SECOND_MILLIS = 1000;
	public static final long MINUTE_MILLIS = SECOND_MILLIS * 60;
	public static final long HOUR_MILLIS = MINUTE_MILLIS * 60;
	
	static private TimeList mTimeList = null;
	private ArrayList<String> mSun = new ArrayList<String>();
	private ArrayList<String> mMon = new ArrayList<String>();
	private ArrayList<String> mTue = new ArrayList<String>();
	private ArrayList<String> mWed = new ArrayList<String>();
	private ArrayList<String> mThr = new ArrayList<String>();
	private ArrayList<String> mFri = new ArrayList<String>();
	private ArrayList<String> mSat = new ArrayList<String>();
	
	private RequestAppointment mRequestAppointment = null;
	
	
	private TimeList()
	{
		if(ContactUs.getInstance().getArrayList().size() == 0)
		{
		
		}
		else
		{
			
			for(int i=0;i<ContactUs.getInstance().getArrayList().size();i++)
			{
				// If several entries are RequestAppointment, the last one is used.
				if(ContactUs.getInstance().getArrayList().get(i) instanceof RequestAppointment)
				{
					mRequestAppointment = (RequestAppointment)ContactUs.getInstance().getArrayList().get(i);
				}
			}
		
		for (int j=0; j<mRequestAppointment.getReqArrayList().size(); j++)
		{
			Cal mCal = mRequestAppointment.getReqArrayList().get(j);
			ArrayList<String> mDay = new ArrayList<String>();
			
			// Equal start and end times mark a closed day, shown as a single N/A entry.
			if(mCal.getStartTime().equals(mCal.getEndTime())){
				mDay.add("N/A");
			}
			else{
			System.out.println("start time string:" + mCal.getStartTime());
			
			// Times are read by fixed position from an "hh:mm AM" string: the hour at 0-1 (12 counts
			// as 0, so 12 PM is noon), the minutes at 3-4 and the marker from 6.
			int mStartHour = Integer.parseInt(mCal.getStartTime().substring(0, 2)) % 12;
			int mStartMin = Integer.parseInt(mCal.getStartTime().substring(3, 5));
			if(mCal.getStartTime().substring(6).equals("PM"))
				mStartHour = mStartHour + 12;
			
			// Handles a minute field of 60 by rolling into the next hour, so 10:60 AM becomes
			// 11:00, and 11:60 PM wraps to hour 0.
			if(mStartMin == 60){
				mStartHour = mStartHour + 1;
				mStartMin = 0;
				if(mStartHour == 24)
					mStartHour = 0;
			}
				
			int mEndHour = Integer.parseInt(mCal.getEndTime().substring(0, 2)) % 12;
			int mEndMin = Integer.parseInt(mCal.getEndTime().substring(3, 5));
			if(mCal.getEndTime().substring(6).equals("PM"))
				mEndHour = mEndHour + 12;
			
			if(mEndMin == 60){
				mEndHour = mEndHour + 1;
				mEndMin = 0;
				if(mEndHour == 24)
					mEndHour = 0;
			}
				
			System.out.println("mstart hour" + mStartHour);
			System.out.println("mstart min" + mStartMin);
			System.out.println("mend hour" + mEndHour);
			System.out.println("mend min" + mEndMin);
			
			Calendar mStartTime = Calendar.getInstance();
			// Both times go on the same fixed day, so only the hour and minute matter; month 1 is
			// February because Calendar months count from 0.
			mStartTime.set(2001, 1, 1, mStartHour, mStartMin);
			Calendar mEndTime = Calendar.getInstance();
			mEndTime.set(2001,1,1,mEndHour,mEndMin);

			mDay.add(printTime(mStartTime));
			// For 09:00 AM to 05:00 PM this is 8, so the list becomes the start plus eight more,
			// 09:00 AM through 05:00 PM. An end of 05:30 PM also gives 8, as the half hour is
			// dropped, and an end before the start gives a negative count and only the start
			// entry.
			int HourDifference= hoursDiff(mStartTime.getTime(),mEndTime.getTime());
			System.out.println("hhhhhhhhhhhhhhhhhhhhhhhhhhooooooooooooooooooooour diff:"+HourDifference);
				
				for (int i=0; i<HourDifference; i++)
				{
					System.out.println(mStartTime.get(Calendar.MINUTE));
					mStartTime.add(Calendar.HOUR, 1);
					System.out.println(mStartTime.get(Calendar.MINUTE));
					mDay.add(printTime(mStartTime));
				}
			}
			
			// A name matching no weekday, ignoring case, leaves the built list unused.
			if(mCal.getName().equalsIgnoreCase("Sunday"))
				mSun = mDay;
			else if(mCal.getName().equalsIgnoreCase("Monday"))
				mMon = mDay;
			else if(mCal.getName().equalsIgnoreCase("Tuesday"))
				mTue = mDay;
			else if(mCal.getName().equalsIgnoreCase("Wednesday"))
				mWed = mDay;
			else if(mCal.getName().equalsIgnoreCase("Thursday"))
				mThr = mDay;
			else if(mCal.getName().equalsIgnoreCase("Friday"))
				mFri = mDay;
			else if(mCal.getName().equalsIgnoreCase("Saturday"))
				mSat = mDay;
		
		}		
	}
	}
	
	/**
	 * Each timestamp is cut to whole minutes before subtracting, and the difference to whole
	 * hours, so partial hours are dropped. Null input gives 0.
	 */
	private int hoursDiff(Date earlierDate, Date laterDate)
	{
	    if( earlierDate == null || laterDate == null ) return 0;    
	    return (int) ((laterDate.getTime()/MINUTE_MILLIS - earlierDate.getTime()/MINUTE_MILLIS) * MINUTE_MILLIS / HOUR_MILLIS);
	}
	
	static public TimeList getInstance()
	{
		// Built once on the first call; later changes to ContactUs do not rebuild it.
		if(mTimeList == null)
		{
			mTimeList = new TimeList();
			return mTimeList;
		}
		else
			return mTimeList;
	}
	
	private String printTime(Calendar cal){
        // KK is the 0 to 11 hour with two digits, so noon prints as 00:00 PM and 1 PM as 01:00 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("KK:mm aa");
        String date = sdf.format(cal.getTime());
        return date;
	}
	
	public ArrayList<String> getSun(){
		return mSun;
	}
	
	public ArrayList<String> getMon(){
		return mMon;
	}
	
	public ArrayList<String> getTue(){
		return mTue;
	}
	
	public ArrayList<String> getWed(){
		return mWed;
	}
	
	public ArrayList<String> getThr(){
		return mThr;
	}
	
	public ArrayList<String> getFri(){
		return mFri;
	}
	
	public ArrayList<String> getSat(){
		return mSat;
	}

}
