/*
 * Each test signs in through SignIn against the stub server, builds the screen under test with
 * Robolectric, clicks its views and polls with idleUntil until the background work shows. Results
 * are checked on the server through SignIn.api() or in the "Preferences" store. Robolectric only
 * records the intents an activity starts, so a test that goes on to the next screen builds it by
 * hand from that intent.
 */
package com.milevan;

import static com.milevan.ProfilesTest.idleUntil;
import static com.milevan.ProfilesTest.pickImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.devices.UserDevicesManagement;
import com.milevan.ui.profile.EditProfileActivity;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.settings2.SettingsFragment;

/** The signed-in user's settings: account, devices and logout from the tab; a setting kept over a restart; the subscription check. */
@RunWith(AppRunner.class)
public class SettingsTest {

	@Test
	public void editsTheAccountNameAndAvatar() throws Exception {
		SettingsFragment tab = settingsTab();
		tab.binding.profile.performClick();
		Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
		EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
		// Waits until the seeded user has loaded into the form before anything is typed.
		idleUntil(() -> "demo@example.com".equals(edit.getBinding().emailInput.getText().toString()));

		// The name goes into passwordInput; the server must then report it as the user's name.
		edit.getBinding().passwordInput.setText("Demo Viewer");
		edit.getBinding().submitButton.performClick();

		// blockingFirst asks the server on each poll, so this waits for the saved change.
		idleUntil(() -> "Demo Viewer".equals(SignIn.api().getUser().blockingFirst().getName()));

		edit.getBinding().formLayout.performClick();
		pickImage(edit);
		idleUntil(() -> SignIn.api().getUser().blockingFirst().getAvatar() != null);
	}

	@Test
	public void listsTheDeviceSentOnLoginAgainstTheServersLimitAndDeletesIt() throws Exception {
		SettingsFragment tab = settingsTab();
		tab.binding.devices.performClick();
		// The next screen may start later, so peek, which leaves the intent queued, before taking
		// it.
		idleUntil(() -> shadowOf(tab.requireActivity()).peekNextStartedActivity() != null);
		Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
		UserDevicesManagement devices = Robolectric.buildActivity(UserDevicesManagement.class, next).setup().get();
		idleUntil(() -> devices.devicesAdapter.getItemCount() == 1);
		assertEquals("1 of 3 devices", devices.binding.limitText.getText().toString());

		// Laying the list out by hand makes its first row exist before getChildAt(0) reads it.
		devices.binding.recyclerView.measure(0, 0);
		devices.binding.recyclerView.layout(0, 0, 1000, 1000);
		devices.binding.recyclerView.getChildAt(0).findViewById(R.id.delete_device).performClick();

		idleUntil(() -> devices.devicesAdapter.getItemCount() == 0);
		assertTrue(SignIn.api().getUser().blockingFirst().getDevices().isEmpty());
	}

	@Test
	public void logoutFromTheTabForgetsTheUserHereAndOnTheServerAndStartsOver() throws Exception {
		SettingsFragment tab = settingsTab();
		// Read before logout, which removes it from storage; it is needed afterwards to query the
		// server.
		String token = AccountTest.stored().getUser().getAccessToken();
		tab.binding.logout.performClick();

		idleUntil(() -> shadowOf(tab.requireActivity()).peekNextStartedActivity() != null);
		Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
		assertNull(tab.requireContext().getSharedPreferences("Preferences", 0).getString("access_token", null));
		// A 401 for the old token shows the server ended the session too.
		assertEquals(401, AccountTest.status("user", token));
	}

	@Test
	public void anEndedSubscriptionClosesTheSettings() throws Exception {
		SignIn.as("lapsed@example.com", "lapsed1234");
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

		// Waits up to 5 seconds for the lapsed subscription to send the user to the splash.
		Intent next = StartTour.waitForNext(settings, 5000);
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(settings.isFinishing());
	}

	/** The main screen's settings tab, for the signed-in user. */
	private static SettingsFragment settingsTab() throws Exception {
		SignIn.demo();
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		main.selectTab(R.id.navigation_settings);
		// The tab's fragment may be swapped in after selectTab returns, hence the wait.
		idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsFragment);
		return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	@Test
	public void wifiOnlyIsKeptOverARestart() throws Exception {
		SignIn.demo();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Flips whatever state the switch starts in, rather than assuming a default.
		boolean wifiOnly = settings.binding.wifiSwitch.isChecked();
		settings.binding.wifiSwitch.performClick();

		// A new activity stands for the restart; it only knows the flip from what was stored.
		SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertEquals(!wifiOnly, again.binding.wifiSwitch.isChecked());
		assertEquals(!wifiOnly, again.preferences.getBoolean("wifi_check", false));
	}
}
