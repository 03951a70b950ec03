// Stand-in for the Google Maps add-on for Android (com.google.android.maps): what a MapView draws
// over its map.
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay
{
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}
}
