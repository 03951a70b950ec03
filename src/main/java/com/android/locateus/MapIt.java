/*
 * Shows a map screen with a back button and a location overlay, centred on the stored address when
 * there is exactly one. With any other address count it stays at the widest zoom level instead.
 */
package com.android.locateus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.soap.HomeMenuItem;
import com.eyedocapp.myeyedoc.R;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import java.util.List;

public class MapIt extends MapActivity implements View.OnClickListener
{
	String latitude,longitude;
	private MapController mapController;
	private MapLocationOverlay overlay;
	LocateAddress mLocateAddress = null;
	LocateUs mLocateUs = null;
	HomeMenuItem mHomeMenuItem = null;
	Button mBackButton = null;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mapit);
		
		mLocateUs = LocateUs.getInstance();
		mHomeMenuItem = HomeMenuItem.getInstance();
		
		MapView mapView = (MapView)findViewById(R.id.mapview);
		
		mapView.setBuiltInZoomControls(true);
        List<Overlay> mapOverlays = mapView.getOverlays();
        Drawable drawable = this.getResources().getDrawable(R.drawable.pin);
        HelloItemizedOverlay itemizedOverlay = new HelloItemizedOverlay(drawable, this);
        
        mBackButton = (Button)findViewById(R.id.mMapItBackButton);
        mBackButton.setOnClickListener(this);

        overlay = new MapLocationOverlay (this);
        mapView.getOverlays().add(overlay);
        mapController = mapView.getController();	
        
        // With zero or several addresses there is no single place to centre on, so the else branch
        // zooms fully out.
        if(mLocateUs.getAddress().size() == 1)
        {
        	// A close zoom on the single address; its latitude and longitude strings must parse as
        	// doubles or onCreate throws NumberFormatException.
        	mapController.setZoom(16);
        	// Converts to GeoPoint's integer microdegrees, so 40.712345 becomes 40712345.
        	mapController.animateTo(new GeoPoint((int)(Double.parseDouble(mLocateUs.getAddress().get(0).getLatitude())*1E6), (int)(Double.parseDouble(mLocateUs.getAddress().get(0).getLongitude())*1E6)));
        }
        else
        {
        	mapController.setZoom(0);
        }
       
		
	}	
    
	/**
	 * MapActivity requires this; false reports that no route is drawn.
	 */
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onClick(View v)
	{
		// Only the back button is handled.
		if(v == mBackButton)
			finish();
		
	}
}
