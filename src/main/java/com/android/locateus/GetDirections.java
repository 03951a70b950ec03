/*
 * Shows directions in a web view from the device's current location to the first stored address.
 * On start it checks GPS: if enabled it uses GPS, otherwise a dialog offers the location settings
 * screen or falls back to network location, and both paths end in startFetchingLocation. That
 * method opens a progress dialog, starts a background task that watches the dialog's progress,
 * feeds the web view's page progress into the dialog and registers for location updates. Each
 * location fix loads a maps URL, and when page progress reaches 100 the task closes the dialog.
 */
package com.android.locateus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.eyedocapp.myeyedoc.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class GetDirections extends Activity implements LocationListener, View.OnClickListener
{
	private Button mBackButton = null;
	private WebView mWebView = null;
	private LocateUs mLocateUs = null;
	private ProgressDialog mProgressDialog = null;
	private GoogleAnalyticsTracker mGoogleAnalyticsTracker = null;
	/**
	 * Chooses the provider in startFetchingLocation: 1 is GPS, 2 is network, and 0 means none has
	 * been chosen, so no updates are requested.
	 */
	private int mLocationProviderFlag = 0;
	private InitTask mInitTask = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.getdirections);

		mGoogleAnalyticsTracker = GoogleAnalyticsTracker.getInstance();
		mBackButton = ((Button)findViewById(R.id.mGetDirectionsBackButton));
		mBackButton.setOnClickListener(this);
		mWebView = (WebView)findViewById(R.id.mGetDirectionsWebView);

		// JavaScript is turned on for the maps page loaded in onLocationChanged.
		mWebView.getSettings().setJavaScriptEnabled(true);

		final LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );

		if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) )
		{
			buildAlertMessageNoGps();
		}
		else
		{
			mLocationProviderFlag = 1;
			startFetchingLocation();
		}
	}

	private void buildAlertMessageNoGps()
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(" GPS is disabled, do you want to enable it?\nPress No to get coarse location using network").setCancelable(false).setPositiveButton("Yes", 
				new DialogInterface.OnClickListener(){
			// Yes opens the system location settings; the outcome is handled in onActivityResult
			// under request code 1.
			public void onClick(final DialogInterface dialog, final int id){
				launchGPSOptions();
			}
		}).setNegativeButton("No", new DialogInterface.OnClickListener(){
			public void onClick(final DialogInterface dialog, final int id){
				dialog.cancel();
				// No falls back to the network provider without changing device settings.
				mLocationProviderFlag = 2;
				startFetchingLocation();
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	protected void launchGPSOptions()
	{
		final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS); 
		startActivityForResult(intent,1); 
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		// Only the settings screen started with request code 1 is handled, and only when it
		// returns RESULT_CANCELED; other result codes start no location fetch.
		if(requestCode == 1)
		{
			if(resultCode == RESULT_CANCELED)
			{
				final String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
				// A non-null allowed-providers setting selects GPS, otherwise network is used.
				if(provider != null)
					mLocationProviderFlag = 1;
				else
					mLocationProviderFlag = 2;
				startFetchingLocation();
			}
		}
	}

	private void startFetchingLocation()
	{
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setCancelable(true);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Cancelling the dialog stops the polling task and closes the screen.
		mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {

				Toast.makeText(GetDirections.this, "Retriving Direction cancelled...", Toast.LENGTH_SHORT).show();
				mInitTask.cancel(true);
				finish();

			}
		});

		mProgressDialog.setMessage("Please wait....");
		mProgressDialog.setTitle("");
		// The maximum matches the 0 to 100 scale that the WebChromeClient reports.
		mProgressDialog.setMax(100);
		mProgressDialog.show();

		mInitTask = new InitTask();
		mInitTask.execute((Void[]) null);

		mWebView.setWebChromeClient(new WebChromeClient() 
		{
			public void onProgressChanged(WebView view, int progress) 
			{
				System.out.println("______________________________________________progress"+progress);
				// This is the value InitTask polls to decide when loading is done.
				mProgressDialog.setProgress(progress);
			}
		});

		mWebView.setWebViewClient(new WebViewClient()
		{
			public void onPageFinished(WebView view, String url)
			{
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// On a load error the dialog is closed and the error code shown; if the dialog is
				// already gone nothing is shown.
				if(mProgressDialog.isShowing())
				{
					mProgressDialog.dismiss();
					Toast.makeText(GetDirections.this, "Unable to load from internet\nPlease try again latter\n "+errorCode, Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		
		LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);

		// Zero minimum time and distance deliver every fix; with flag 0 neither branch runs and no
		// updates are requested.
		if(mLocationProviderFlag == 2)
		{
			lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
		}
		else if(mLocationProviderFlag == 1)
		{
			lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
		}


		// Each location callback reads the address list from this shared instance.
		mLocateUs = LocateUs.getInstance();
	}

	class InitTask extends AsyncTask<Void, Void, Void>
	{

		// Waits until the web view reports full progress, then closes the dialog on the UI thread
		@Override
		protected Void doInBackground(Void... params)
		{
			// The loop spins without sleeping and exits only when progress is exactly 100 or the
			// task is cancelled.
			while(!isCancelled())
			{
				System.out.println("************************************************mProgressDialog.getProgress()"+mProgressDialog.getProgress());
				if(mProgressDialog.getProgress() == 100)
				{
					// publishProgress hands the dismissal to onProgressUpdate, which runs on the
					// UI thread.
					publishProgress(null);
					break;
				}
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
			if(mProgressDialog.isShowing())
				mProgressDialog.dismiss();
		}
	}

	@Override
	public void onLocationChanged(final Location location)
	{
		double lat;
		double lng;
		// A null fix is ignored; each non-null fix rebuilds the URL and reloads the page, with the
		// current position as start and the stored latitude and longitude strings as destination.
		if(location != null){
			lat = location.getLatitude();
			lng = location.getLongitude();
			// Only the first address is used, and with none no page loads.
			if(mLocateUs.getAddress().size() >= 1)
			{
				LocateAddress mLocateAddress = mLocateUs.getAddress().get(0);
				System.out.println("http://maps.google.com/maps?saddr="+lat+","+lng+"&daddr="+mLocateAddress.getLatitude()+","+mLocateAddress.getLongitude());
				mWebView.loadUrl("http://maps.google.com/maps?saddr="+lat+","+lng+"&daddr="+mLocateAddress.getLatitude()+","+mLocateAddress.getLongitude());
			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onClick(View v)
	{
		// Only the back button is handled.
		if(v == mBackButton)
		{
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// parseInt needs MEMBER_ID to be a decimal integer string.
		mGoogleAnalyticsTracker.trackEvent("View Screen", "Android", "Get Direction", Integer.parseInt(getResources().getString(R.string.MEMBER_ID)));
		mGoogleAnalyticsTracker.dispatch();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The location updates and the polling task would otherwise outlive the screen.
		((LocationManager)getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
		if(mInitTask != null)
			mInitTask.cancel(true);
	}
}
