package com.milevan;

import static com.milevan.ProfilesTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.ui.splash.ConfiigurationFirstLaunch;
import com.milevan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import launch.LanguageAdapter;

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

	@Test
	public void withAVpnTheSplashShowsItsVpnGate() throws Exception {
		StartTour.online();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// what the app's detection reads from the host's network interfaces, where a test can't add a tunnel
		splash.vpnDetected = true;

		idleUntil(splash::isFinishing);
		assertEquals(splash.getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void aLanguageTappedOnTheFirstLaunchListIsAppliedAndKept() {
		Context context = ApplicationProvider.getApplicationContext();
		ConfiigurationFirstLaunch screen = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
		RecyclerView list = screen.binding.emptyRecyclerView;
		list.measure(0, 0);
		list.layout(0, 0, 1000, 1000);

		((LanguageAdapter.LanguageViewHolder) list.findViewHolderForAdapterPosition(3)).binding.rootLayout.performClick();

		assertEquals(new Locale("pt", "BR"), Locale.getDefault());
		assertEquals("pt-rBR", context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("selectedLanguage", null));
	}
}
