/*
 * On every redraw of the map view, draws one pin bitmap for each address in mMapIt.mLocateUs,
 * using the view's current projection to turn the text coordinates into pixels. The bitmap is
 * decoded once, in the constructor, but the list is read again on each draw.
 */
package com.android.locateus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

import com.eyedocapp.myeyedoc.R;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

/**
 * Draws the pin with its tip on each address of the practice, the coordinates read in the order
 * that MapIt centres the map on.
 */
public class MapLocationOverlay extends Overlay
{
	private MapIt mMapIt = null;
	private Bitmap mPin = null;
	
	public MapLocationOverlay(MapIt mMapIt)
	{
		this.mMapIt = mMapIt;
		mPin = BitmapFactory.decodeResource(mMapIt.getResources(), R.drawable.pin);
	}
	
	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow)
	{
		for(LocateAddress mLocateAddress : mMapIt.mLocateUs.getAddress())
		{
			// Degrees are parsed from text and scaled to whole microdegrees, e.g. "39.75" becomes
			// 39750000; a value that is not a number, such as "N/A", makes parseDouble throw.
			GeoPoint mGeoPoint = new GeoPoint((int)(Double.parseDouble(mLocateAddress.getLatitude())*1E6), (int)(Double.parseDouble(mLocateAddress.getLongitude())*1E6));
			Point mPoint = mapView.getProjection().toPixels(mGeoPoint, null);
			// Moving left by half the width and up by the full height puts the bitmap's bottom
			// centre on the point.
			canvas.drawBitmap(mPin, mPoint.x - mPin.getWidth() / 2, mPoint.y - mPin.getHeight(), null);
		}
	}
}
