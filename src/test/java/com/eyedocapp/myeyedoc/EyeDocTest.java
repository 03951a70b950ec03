/*
 * Checks that the home activity shows the title and content held by the HomeMenuItem singleton,
 * and that its map and directions buttons start MapIt and GetDirections. The singleton is filled
 * before setup() drives the activity through creation, so the views are expected to show those
 * values as soon as it is built.
 */
package com.eyedocapp.myeyedoc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.android.locateus.GetDirections;
import com.android.locateus.MapIt;
import com.android.soap.HomeMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EyeDocTest
{
	@Test
	public void homeShowsTheHomeItemAndOpensMapAndDirections()
	{
		HomeMenuItem.getInstance().setTitle("Welcome");
		HomeMenuItem.getInstance().setContent("Eye care for the family.");
		EyeDoc home = Robolectric.buildActivity(EyeDoc.class).setup().get();
		
		assertEquals("Welcome", ((TextView) home.findViewById(R.id.mHomeTitle)).getText().toString());
		assertEquals("Eye care for the family.", ((TextView) home.findViewById(R.id.mHomeContent)).getText().toString());
		
		home.findViewById(R.id.mMapItButton).performClick();
		// getNextStartedActivity takes the oldest started intent off the shadow's queue, so each
		// click is checked against its own intent, in click order.
		assertEquals(MapIt.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.mGetDirectionsButton).performClick();
		assertEquals(GetDirections.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
