/*
 * Silences standard output while the server and the splash run, so only one summary line reaches
 * the console; the finally block restores the stream and stops the server even if the run throws.
 * If no activity was started, the summary gives the latest toast. Otherwise it builds EyeDoc from
 * the splash's intent and reads its title and content views.
 */
package com.activity.splashscreen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.eyedocapp.myeyedoc.EyeDoc;
import com.eyedocapp.myeyedoc.R;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Not a test: the README's start command. Starts the stub services, launches the app from its
 * launcher activity and prints the screen that is open once the splash has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		PrintStream out = System.out;
		StubServer mStubServer = StubServer.start(StubServer.DATA);
		String shown;
		try
		{
			System.setOut(new PrintStream(OutputStream.nullOutputStream()));
			SplashScreen splash = SplashScreenTest.runSplash();
			Intent next = shadowOf(splash).getNextStartedActivity();
			if(next == null)
				shown = "no screen; toast: " + ShadowToast.getTextOfLatestToast();
			else
			{
				// Built from the splash's own intent, so EyeDoc receives any extras the splash
				// set.
				EyeDoc home = Robolectric.buildActivity(EyeDoc.class, next).setup().get();
				shown = "home screen (EyeDoc)\n  title:   " + ((TextView) home.findViewById(R.id.mHomeTitle)).getText()
						+ "\n  content: " + ((TextView) home.findViewById(R.id.mHomeContent)).getText();
			}
		}
		finally
		{
			System.setOut(out);
			mStubServer.stop();
		}
		System.out.println("Open after the splash: " + shown);
	}
}
