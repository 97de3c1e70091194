package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.milevan.ui.splash.ConfiigurationFirstLaunch;
import com.milevan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import prefs.AppPreferences;

/** The app's start: the manifest's Application, then the splash, which reads the settings from the server. */
@RunWith(AppRunner.class)
public class StartTest {

	@Test
	public void splashStoresTheServersSettingsAndOpensTheFirstLaunchScreen() throws Exception {
		Context context = ApplicationProvider.getApplicationContext();
		assertEquals(EasyPlexApp.class, context.getClass());
		StartTour.online();
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

		Intent next = StartTour.waitForNext(splash, 8000);

		assertNotNull(next);
		assertEquals(ConfiigurationFirstLaunch.class.getName(), next.getComponent().getClassName());
		AppPreferences stored = new AppPreferences(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
		assertEquals("Streaming", stored.getSettings().getAppName());
	}
}
