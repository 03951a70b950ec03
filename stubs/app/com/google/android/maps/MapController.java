// Stand-in for the Google Maps add-on for Android (com.google.android.maps): sets a MapView's zoom
// and centre, at once and without animation.
package com.google.android.maps;

public class MapController
{
	private final MapView mMapView;
	
	MapController(MapView mapView) {
		this.mMapView = mapView;
	}
	
	/**
	 * Any level is kept unclamped here, while the library clamps it to the map's range.
	 */
	public int setZoom(int zoomLevel) {
		mMapView.mZoom = zoomLevel;
		return zoomLevel;
	}
	
	public void animateTo(GeoPoint point) {
		mMapView.mCenter = point;
	}
}
