/*
 * Robolectric tests of the map screen: one address centres the map at zoom 16 and the overlay
 * draws its pin there, two addresses leave the zoom at 0, and Back closes the screen.
 * GetDirectionsTest also uses address to build a LocateAddress from coordinate strings.
 */
package com.android.locateus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.eyedocapp.myeyedoc.R;
import com.google.android.maps.MapView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapItTest
{
	static LocateAddress address(String latitude, String longitude)
	{
		LocateAddress address = new LocateAddress();
		address.setLatitude(latitude);
		address.setLongitude(longitude);
		return address;
	}
	
	@Before
	public void resetAddresses()
	{
		// Replaces the static address list so that addresses from earlier tests do not carry over.
		LocateUs.getInstance().setAddress(new ArrayList<LocateAddress>());
	}
	
	@Test
	public void oneAddressCentresTheMapAndDrawsThePinThere()
	{
		LocateUs.getInstance().getAddress().add(address("39.75", "-89.5"));
		MapIt mapIt = Robolectric.buildActivity(MapIt.class).setup().get();
		MapView mapView = (MapView) mapIt.findViewById(R.id.mapview);
		
		assertEquals(16, mapView.getZoomLevel());
		// 39.75 degrees × 1E6 = 39750000 microdegrees.
		assertEquals(39750000, mapView.getMapCenter().getLatitudeE6());
		assertEquals(-89500000, mapView.getMapCenter().getLongitudeE6());
		assertTrue(mapView.getOverlays().get(0) instanceof MapLocationOverlay);
		
		final List<Point> tips = new ArrayList<Point>();
		// The canvas records where the bottom centre of each bitmap falls, undoing the overlay's
		// shift of half the width and the full height.
		mapView.draw(new Canvas()
		{
			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint)
			{
				tips.add(new Point((int) left + bitmap.getWidth() / 2, (int) top + bitmap.getHeight()));
			}
		});
		assertEquals(1, tips.size());
		// The pin's tip lands at the view's centre because the map is centred on the only address.
		assertEquals(new Point(mapView.getWidth() / 2, mapView.getHeight() / 2), tips.get(0));
	}
	
	@Test
	public void twoAddressesShowTheWholeMap()
	{
		LocateUs.getInstance().getAddress().add(address("39.75", "-89.5"));
		LocateUs.getInstance().getAddress().add(address("41.5", "-87.75"));
		MapIt mapIt = Robolectric.buildActivity(MapIt.class).setup().get();
		
		assertEquals(0, ((MapView) mapIt.findViewById(R.id.mapview)).getZoomLevel());
	}
	
	@Test
	public void backClosesTheMap()
	{
		// No address is added, so the screen opens with an empty list.
		MapIt mapIt = Robolectric.buildActivity(MapIt.class).setup().get();
		mapIt.findViewById(R.id.mMapItBackButton).performClick();
		
		assertTrue(mapIt.isFinishing());
	}
}
