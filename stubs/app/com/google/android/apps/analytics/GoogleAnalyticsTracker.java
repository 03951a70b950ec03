// Stand-in for the Google Analytics tracker for Android, which no registry serves: it sends
// nothing, and keeps and logs what it is given.
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker
{
	private static GoogleAnalyticsTracker mTracker = null;
	private final List<String> mEvents = new ArrayList<String>();
	
	public static synchronized GoogleAnalyticsTracker getInstance() {
		if (mTracker == null)
			mTracker = new GoogleAnalyticsTracker();
		return mTracker;
	}
	
	public void start(String accountId, Context context) {
		keep("start " + accountId);
	}
	
	public void trackEvent(String category, String action, String label, int value) {
		keep("event " + category + "/" + action + "/" + label + "/" + value);
	}
	
	/**
	 * Returns true for any index here, while the library's tracker uses this result to say whether
	 * the variable was set.
	 */
	public boolean setCustomVar(int index, String name, String value) {
		keep("var " + index + " " + name + "=" + value);
		return true;
	}
	
	public void dispatch() {
		keep("dispatch");
	}
	
	public synchronized List<String> getEvents() {
		return new ArrayList<String>(mEvents);
	}
	
	private synchronized void keep(String what) {
		mEvents.add(what);
		System.out.println("analytics: " + what);
	}
}
