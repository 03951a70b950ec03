// Stand-in for the Google Maps add-on for Android (com.google.android.maps). Not a map renderer:
// it keeps the zoom, centre and overlays that it is given and draws its overlays.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View
{
	int mZoom = 0;
	GeoPoint mCenter = new GeoPoint(0, 0);
	private final List<Overlay> mOverlays = new ArrayList<Overlay>();
	private final MapController mController = new MapController(this);
	
	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Adds no zoom controls, whereas the library's MapView shows them when on is true.
	 */
	public void setBuiltInZoomControls(boolean on) {
	}
	
	public List<Overlay> getOverlays() {
		return mOverlays;
	}
	
	public MapController getController() {
		return mController;
	}
	
	public Projection getProjection() {
		return new Projection(this);
	}
	
	public int getZoomLevel() {
		return mZoom;
	}
	
	public GeoPoint getMapCenter() {
		return mCenter;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		for (Overlay overlay : mOverlays)
			overlay.draw(canvas, this, false);
	}
}
