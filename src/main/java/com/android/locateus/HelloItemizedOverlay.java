/*
 * Does nothing: the constructor accepts a marker drawable and a context, keeps neither and draws
 * nothing.
 */
package com.android.locateus;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A marker overlay for items on the map. MapIt creates one and adds it to no map.
 */
public class HelloItemizedOverlay
{
	public HelloItemizedOverlay(Drawable defaultMarker, Context context) {
		
	}
	
}
