// Stand-in for the Google Maps add-on for Android (com.google.android.maps): a plain
// equirectangular projection, 256 pixels for the whole world at zoom 0, doubling with each level,
// with the map's centre in the middle of the view.
package com.google.android.maps;

import android.graphics.Point;

public class Projection
{
	private final MapView mMapView;
	
	Projection(MapView mapView) {
		this.mMapView = mapView;
	}
	
	public Point toPixels(GeoPoint in, Point out) {
		double pixelsPerE6 = 256 * Math.pow(2, mMapView.mZoom) / 360e6;
		if (out == null)
			out = new Point();
		out.x = mMapView.getWidth() / 2 + (int) Math.round((in.getLongitudeE6() - mMapView.mCenter.getLongitudeE6()) * pixelsPerE6);
		// Latitude is scaled linearly here, while the library's maps use a Mercator projection,
		// which stretches it away from the equator.
		out.y = mMapView.getHeight() / 2 - (int) Math.round((in.getLatitudeE6() - mMapView.mCenter.getLatitudeE6()) * pixelsPerE6);
		return out;
	}
}
