/*
 * Most tests make the network look online with StartTour.online, launch SplashActivity and follow
 * it with waitForNext or idleUntil, then check the next intent, a toast or the stored settings.
 * The update test changes server parameters through the admin route and puts them back in finally.
 * The language test builds the first-launch screen on its own.
 */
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
import org.robolectric.shadows.ShadowDialog;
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
		// The app runs under the manifest's EasyPlexApp, not Robolectric's default Application.
		assertEquals(EasyPlexApp.class, context.getClass());
		StartTour.online();
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

		Intent next = StartTour.waitForNext(splash, 8000);

		assertNotNull(next);
		assertEquals(ConfiigurationFirstLaunch.class.getName(), next.getComponent().getClassName());
		AppPreferences stored = new AppPreferences(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
		// Streaming is the app name in the server's settings, read back from what the splash
		// stored.
		assertEquals("Streaming", stored.getSettings().getAppName());
	}

	@Test
	public void withAVpnTheSplashShowsItsVpnGate() throws Exception {
		StartTour.online();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// what the app's detection reads from the host's network interfaces, where a test can't add a tunnel
		splash.vpnDetected = true;

		// The gate shows the VPN toast and finishes the splash without starting another screen.
		idleUntil(splash::isFinishing);
		assertEquals(splash.getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void theSplashsUpdateNowHandsTheDownloadedUpdateToTheInstaller() throws Exception {
		// Raising the version and turning show_update on makes the splash offer an update; finally
		// restores both for later tests.
		LiveTvTest.call("PUT", "admin/params", null, "version=1.10&show_update=true");
		try {
			StartTour.online();
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			PlansTest.stored("settings", "url", System.getProperty("app.api.url").replace("api/", "media/sample.wav"));
			ShadowDialog.getLatestDialog().findViewById(R.id.getUpdateLink).performClick();
			assertInstalls(StartTour.waitForNext(splash, 8000));
		} finally {
			LiveTvTest.call("PUT", "admin/params", null, "version=1.1&show_update=false");
		}
	}

	/** The installer's VIEW intent, on the downloaded update as the app's file provider shares it. */
	static void assertInstalls(Intent install) {
		// The update is opened as a content URI from the app's file provider, typed as an Android
		// package.
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("com.milevan.provider", install.getData().getAuthority());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void aLanguageTappedOnTheFirstLaunchListIsAppliedAndKept() {
		Context context = ApplicationProvider.getApplicationContext();
		ConfiigurationFirstLaunch screen = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
		RecyclerView list = screen.binding.emptyRecyclerView;
		// Laid out by hand so the view holder at position 3 exists.
		list.measure(0, 0);
		list.layout(0, 0, 1000, 1000);

		((LanguageAdapter.LanguageViewHolder) list.findViewHolderForAdapterPosition(3)).binding.rootLayout.performClick();

		// Tapping row 3 sets the default locale to pt_BR and stores it as the resource qualifier
		// pt-rBR.
		assertEquals(new Locale("pt", "BR"), Locale.getDefault());
		assertEquals("pt-rBR", context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("selectedLanguage", null));
	}
}
