/*
 * Robolectric tests that run the splash screen against a local stub server and check what it
 * leaves in the static singletons: the home, About, Contact Us, location and More records, the
 * parsed videos and the appointment slots. runSplash pumps the main looper until the splash
 * finishes. resetSingletons clears statics that persist between tests, and stopServer shuts down
 * whatever server a test started. Two tests skip the splash and call SoapRequest or TimeList
 * directly.
 */
package com.activity.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.locateus.LocateAddress;
import com.android.locateus.LocateUs;
import com.android.more.MenuItem;
import com.android.more.More;
import com.android.more.SubMenuItem;
import com.android.more.Videos;
import com.android.soap.AboutMenuItem;
import com.android.soap.AboutSubItem;
import com.android.soap.Cal;
import com.android.soap.ContactInformation;
import com.android.soap.ContactUs;
import com.android.soap.HomeMenuItem;
import com.android.soap.RequestAppointment;
import com.android.soap.SoapRequest;
import com.eyedocapp.myeyedoc.EyeDoc;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.welnonex.lists.DateList;
import com.welnonex.lists.TimeList;
import com.youtube.ParseYouTubeXml;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest
{
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();
	/**
	 * Stays null in tests that start no server, which is why stopServer checks for null.
	 */
	private StubServer mStubServer = null;
	
	/** Launches the splash and runs it until it finishes (or 30 seconds pass). */
	static SplashScreen runSplash() throws InterruptedException
	{
		// setup() takes the activity through create, start and resume before the loop begins.
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		long end = System.currentTimeMillis() + 30000;
		// Each pass runs what has been posted to the main looper, then sleeps 20 ms so background
		// work can progress; on timeout an unfinished splash is returned, which callers detect
		// through isFinishing.
		while(!splash.isFinishing() && System.currentTimeMillis() < end)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		return splash;
	}
	
	@Before
	public void resetSingletons() throws Exception
	{
		// the sandbox keeps statics between tests: addresses accumulate and TimeList is built once
		LocateUs.getInstance().setAddress(new ArrayList<LocateAddress>());
		// Setting TimeList's static mTimeList to null by reflection makes the next getInstance
		// rebuild it from the current ContactUs data.
		Field mTimeList = TimeList.class.getDeclaredField("mTimeList");
		mTimeList.setAccessible(true);
		mTimeList.set(null, null);
	}
	
	@After
	public void stopServer()
	{
		if(mStubServer != null)
			mStubServer.stop();
	}
	
	@Test
	public void startUpLoadsTheMemberMenuAndOpensHome() throws Exception
	{
		// Serves the files under StubServer.DATA, which include menu/1001.xml.
		mStubServer = StubServer.start(StubServer.DATA);
		SplashScreen splash = runSplash();
		
		assertTrue(splash.isFinishing());
		// The splash's launch of the next screen is only recorded, not performed, so the test
		// inspects the intent.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(EyeDoc.class.getName(), next.getComponent().getClassName());
		// The analytics stub records each event as text; the start-up event ends in 1001.
		assertTrue(GoogleAnalyticsTracker.getInstance().getEvents().contains("event StartApp/Android//1001"));
		
		assertEquals("Welcome to Springfield Eye Care", HomeMenuItem.getInstance().getTitle());
		assertEquals(2, HomeMenuItem.getInstance().getAddList().size());
		AboutSubItem sub = AboutMenuItem.getInstance().getArrayListSubMenu().get(0);
		assertEquals("Our Doctors", sub.getTitle());
		assertEquals("1", sub.getChildOf());
		
		ArrayList<Object> contact = ContactUs.getInstance().getArrayList();
		assertEquals(5, contact.size());
		assertEquals("120 Main Street", ((ContactInformation) contact.get(4)).getLine1());
		
		// Exactly one address, because resetSingletons emptied the list before this run.
		assertEquals(1, LocateUs.getInstance().getAddress().size());
		LocateAddress address = LocateUs.getInstance().getAddress().get(0);
		// Coordinates are stored as strings with six decimals.
		assertEquals("39.801700", address.getLatitude());
		assertEquals("-89.643700", address.getLongitude());
		
		ArrayList<Object> more = More.getInstance().getArrayList();
		assertEquals(5, more.size());
		assertTrue(more.get(0) instanceof MenuItem);
		assertEquals("401", ((SubMenuItem) more.get(1)).getChildOf());
		assertEquals("Eyewear", ((MenuItem) more.get(2)).getTitle());
		assertTrue(more.get(3) instanceof com.android.more.Address);
		assertEquals(2, ((Videos) more.get(4)).getVideos().size());
		
		assertEquals(2, ParseYouTubeXml.getYouTubeList().size());
		assertEquals("What happens at an eye exam", ParseYouTubeXml.getYouTubeList().get(0).getTitle());
		assertEquals("http://www.youtube.com/watch?v=LensFitting", ParseYouTubeXml.getYouTubeList().get(1).getLink());
		
		ArrayList<String> monday = TimeList.getInstance().getMon();
		// Hourly from 09:00 AM to 05:00 PM inclusive: 9, 10, 11, 12, 1, 2, 3, 4 and 5 make nine
		// slots.
		assertEquals(9, monday.size());
		assertEquals("09:00 AM", monday.get(0));
		assertEquals("05:00 PM", monday.get(8));
		assertEquals(Arrays.asList("N/A"), TimeList.getInstance().getSun());
		assertEquals(166, DateList.getReqDateInstanceList().size());
	}
	
	@Test
	public void startUpFailsWhenTheServiceDoesNotKnowTheMember() throws Exception
	{
		// An empty temporary folder gives the server no data files at all.
		mStubServer = StubServer.start(mFolder.getRoot().toPath());
		SplashScreen splash = runSplash();
		
		assertTrue(splash.isFinishing());
		// No activity was started, so the splash closed without opening a screen.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Compared exactly, line break included.
		assertEquals("unable to connect to internet\n Please try latter", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void anAddressTheGeocoderDoesNotKnowGetsNA() throws Exception
	{
		Path data = mFolder.getRoot().toPath();
		Files.createDirectories(data.resolve("menu"));
		// Only the menu file is copied, so the address in it cannot be geocoded and its
		// coordinates become N/A.
		Files.copy(StubServer.DATA.resolve("menu/1001.xml"), data.resolve("menu/1001.xml"));
		mStubServer = StubServer.start(data);
		
		// sendRequest still reports success when the coordinates are missing.
		assertTrue(new SoapRequest("1001").sendRequest());
		LocateAddress address = LocateUs.getInstance().getAddress().get(0);
		assertEquals("N/A", address.getLatitude());
		assertEquals("N/A", address.getLongitude());
	}
	
	@Test
	public void timeListReadsHoursMinutesAndTheMarker()
	{
		RequestAppointment request = new RequestAppointment();
		request.getReqArrayList().add(cal("Saturday", "10:30 AM", "01:30 PM"));
		// twelve o'clock PM is noon, and a part hour before the end time gives no slot
		request.getReqArrayList().add(cal("Tuesday", "12:00 PM", "02:00 PM"));
		request.getReqArrayList().add(cal("Friday", "09:30 AM", "12:00 PM"));
		// TimeList reads the days from the ContactUs list; because resetSingletons cleared
		// TimeList, it builds anew from this list.
		ContactUs.getInstance().setArrayList(new ArrayList<Object>(Arrays.asList(request)));
		
		// From 10:30 AM in steps of one hour: 11:30 AM, then 12:30 PM written as 00:30 PM, then
		// 01:30 PM, which equals the end time and is kept.
		assertEquals(Arrays.asList("10:30 AM", "11:30 AM", "00:30 PM", "01:30 PM"), TimeList.getInstance().getSat());
		assertEquals(Arrays.asList("00:00 PM", "01:00 PM", "02:00 PM"), TimeList.getInstance().getTue());
		// 11:30 AM plus an hour is 12:30 PM, past the 12:00 PM end, so 11:30 AM is the last slot.
		assertEquals(Arrays.asList("09:30 AM", "10:30 AM", "11:30 AM"), TimeList.getInstance().getFri());
	}
	
	/**
	 * Builds one Cal day from the given name and start and end times.
	 */
	private static Cal cal(String name, String start, String end)
	{
		Cal day = new Cal();
		day.setName(name);
		day.setStartTime(start);
		day.setEndTime(end);
		return day;
	}
}
