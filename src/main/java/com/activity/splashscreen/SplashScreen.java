/*
 * Shows the splash layout, starts analytics tracking and runs a one-off background task that sends
 * a request, loads video data and builds the shared time and date lists. When the task reports
 * success the app moves on to the EyeDoc screen; on failure it shows a toast instead. Either way
 * the splash screen finishes itself, so it is not left on the back stack.
 */
package com.activity.splashscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.welnonex.lists.DateList;
import com.welnonex.lists.TimeList;
import com.android.soap.SoapRequest;
import com.eyedocapp.myeyedoc.EyeDoc;
import com.eyedocapp.myeyedoc.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.youtube.ParseYouTubeXml;

public class SplashScreen extends Activity
{
	private GoogleAnalyticsTracker mGoogleAnalyticsTracker = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);

		mGoogleAnalyticsTracker = GoogleAnalyticsTracker.getInstance();
		// The tracker is started here because onResume, which runs right after onCreate, sends an
		// event through it.
		mGoogleAnalyticsTracker.start("UA-00000000-0", getApplicationContext());

		new InitTask().execute((Void[]) null);
	}

	
	@Override
	public void onBackPressed()
	{
		// Ignores Back, so the user cannot leave while the startup task runs.
		;
	}
	
	
	protected class InitTask extends AsyncTask<Void, Boolean, Boolean>{

		private ParseYouTubeXml mParseYouTubeXml = null;

		@Override
		protected Boolean doInBackground(Void... params) 
		{
			Boolean mRet;
			try
			{
				SoapRequest mSoapRequest = new SoapRequest(getResources().getString(R.string.MEMBER_ID));
				// The task's result is this return value; the steps below still run when it is
				// false.
				mRet = mSoapRequest.sendRequest();
				
				mParseYouTubeXml = new ParseYouTubeXml();
				mParseYouTubeXml.createYouTubeData();

				// These singleton calls build the time and date lists once, off the UI thread, so
				// later screens get them already filled.
				TimeList.getInstance();
				DateList.getReqDateInstanceList();

				System.out.println("****************************************************************"+mRet);
			}
			catch(Exception e)
			{
				System.out.println("thissssssssss$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$sssssssssssssss is false");
				e.printStackTrace();
				mGoogleAnalyticsTracker.setCustomVar(1, "StartApp-Android-Error", e.getMessage());
				mGoogleAnalyticsTracker.dispatch();
				mRet = false;
			}
			return mRet;
		}
		
		@Override
		protected void onProgressUpdate(Boolean... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			System.out.println("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"+result);
			// False shows a long toast and closes this screen without opening EyeDoc.
			if(!result)
			{
				Toast.makeText(getApplicationContext(), "unable to connect to internet\n Please try latter", Toast.LENGTH_LONG).show();
				finish();
			}
			else
			{
				Intent mIntent = new Intent(SplashScreen.this, EyeDoc.class);
				startActivity(mIntent);
				finish();
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The member ID resource is parsed as the event value, so it must hold a decimal integer
		// or parseInt throws.
		mGoogleAnalyticsTracker.trackEvent("StartApp", "Android", "", Integer.parseInt(getResources().getString(R.string.MEMBER_ID)));
		mGoogleAnalyticsTracker.dispatch();

	}
}
