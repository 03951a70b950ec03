/*
 * Robolectric tests of the directions screen, run with location permissions granted, a shadowed
 * location manager and one destination address. They cover a GPS fix that loads the directions
 * page and closes the progress dialog, leaving with Back while the page is still loading, and
 * falling back to the network provider when GPS is off.
 */
package com.android.locateus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.webkit.WebView;

import com.eyedocapp.myeyedoc.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GetDirectionsTest
{
	private ShadowLocationManager mLocationManager = null;
	
	@Before
	public void setUp()
	{
		// Granted before any screen is built, so the screen's requests for location updates are
		// allowed.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		mLocationManager = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
		// LocateUs is static and outlives each test, so the list is replaced before the single
		// destination is added.
		LocateUs.getInstance().setAddress(new ArrayList<LocateAddress>());
		LocateUs.getInstance().getAddress().add(MapItTest.address("39.75", "-89.5"));
	}
	
	@Test
	public void gpsFixLoadsTheDirectionsUntilThePageHasLoaded() throws Exception
	{
		mLocationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		GetDirections screen = Robolectric.buildActivity(GetDirections.class).setup().get();
		// The screen itself is registered as the GPS listener.
		assertTrue(mLocationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(screen));
		
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(40.25);
		fix.setLongitude(-88.5);
		mLocationManager.simulateLocation(fix);
		// Delivers the simulated fix on the main looper before the URL is checked.
		shadowOf(Looper.getMainLooper()).idle();
		WebView webView = (WebView) screen.findViewById(R.id.mGetDirectionsWebView);
		// saddr is the fix, 40.25,-88.5, and daddr is the first stored address, 39.75,-89.5, each
		// written as latitude then longitude.
		assertEquals("http://maps.google.com/maps?saddr=40.25,-88.5&daddr=39.75,-89.5", shadowOf(webView).getLastLoadedUrl());
		
		// the waiting task closes the progress dialog once the page reports 100
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// Reports the page as fully loaded through the screen's chrome client.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		// Polls for at most 500 × 10 ms, five seconds, idling the main looper on each pass so that
		// the task's dismissal is delivered.
		for(int i = 0; i < 500 && progress.isShowing(); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(progress.isShowing());
		assertTrue(GoogleAnalyticsTracker.getInstance().getEvents().contains("event View Screen/Android/Get Direction/1001"));
	}
	
	@Test
	public void backWhileLoadingStopsTheLocationUpdatesAndTheWaitingTask()
	{
		mLocationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		ActivityController<GetDirections> controller = Robolectric.buildActivity(GetDirections.class).setup();
		GetDirections screen = controller.get();
		
		screen.findViewById(R.id.mGetDirectionsBackButton).performClick();
		assertTrue(screen.isFinishing());
		// Takes the finished activity through pause, stop and destroy, so the checks below see its
		// state after destruction.
		controller.pause().stop().destroy();
		assertTrue(mLocationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
		// mInitTask is private, so it is read by reflection.
		assertTrue(((AsyncTask<?, ?, ?>) ReflectionHelpers.getField(screen, "mInitTask")).isCancelled());
	}
	
	@Test
	public void withoutGpsNoUsesTheNetworkAndCancellingClosesTheScreen()
	{
		// With GPS off, the screen asks the user through an alert dialog.
		mLocationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		GetDirections screen = Robolectric.buildActivity(GetDirections.class).setup().get();
		
		// The negative button chooses the network provider instead of GPS.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(mLocationManager.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).contains(screen));
		
		// Cancelling the progress dialog shows a toast and finishes the screen.
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Retriving Direction cancelled...", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}
}
