/*
 * Shows the title and content of the shared home record and starts the map screen or the
 * directions screen when the matching button is pressed.
 */
package com.eyedocapp.myeyedoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.locateus.GetDirections;
import com.android.locateus.MapIt;
import com.android.soap.HomeMenuItem;

/**
 * The home screen: the home item of the menu, and the way to the map and the directions.
 */
public class EyeDoc extends Activity implements View.OnClickListener
{
	private Button mMapItButton = null;
	private Button mGetDirectionsButton = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eyedoc);
		
		// Reads the singleton as it stands when the screen is created; later changes to it do not
		// update the views.
		HomeMenuItem mHomeMenuItem = HomeMenuItem.getInstance();
		((TextView)findViewById(R.id.mHomeTitle)).setText(mHomeMenuItem.getTitle());
		((TextView)findViewById(R.id.mHomeContent)).setText(mHomeMenuItem.getContent());
		
		mMapItButton = (Button)findViewById(R.id.mMapItButton);
		mMapItButton.setOnClickListener(this);
		mGetDirectionsButton = (Button)findViewById(R.id.mGetDirectionsButton);
		mGetDirectionsButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{
		// Tells the buttons apart by object identity, comparing against the fields saved in
		// onCreate, so a click from any other view does nothing.
		if(v == mMapItButton)
			startActivity(new Intent(this, MapIt.class));
		else if(v == mGetDirectionsButton)
			startActivity(new Intent(this, GetDirections.class));
	}
}
