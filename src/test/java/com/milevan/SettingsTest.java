package com.milevan;

import static com.milevan.ProfilesTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milevan.ui.devices.UserDevicesManagement;
import com.milevan.ui.profile.EditProfileActivity;
import com.milevan.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The signed-in user's settings screen: the account, the devices and a setting kept over a restart. */
@RunWith(AppRunner.class)
public class SettingsTest {

	@Test
	public void editsTheAccountName() throws Exception {
		SignIn.demo();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.binding.editProfileRow.performClick();
		Intent next = shadowOf(settings).getNextStartedActivity();
		EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
		idleUntil(() -> "demo@example.com".equals(edit.getBinding().emailInput.getText().toString()));

		edit.getBinding().passwordInput.setText("Demo Viewer");
		edit.getBinding().submitButton.performClick();

		idleUntil(() -> "Demo Viewer".equals(SignIn.api().getUser().blockingFirst().getName()));
	}

	@Test
	public void listsAndDeletesTheDeviceSentOnLogin() throws Exception {
		SignIn.demo();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.binding.devicesRow.performClick();
		Intent next = shadowOf(settings).getNextStartedActivity();
		UserDevicesManagement devices = Robolectric.buildActivity(UserDevicesManagement.class, next).setup().get();
		idleUntil(() -> devices.devicesAdapter.getItemCount() == 1);

		devices.binding.recyclerView.measure(0, 0);
		devices.binding.recyclerView.layout(0, 0, 1000, 1000);
		devices.binding.recyclerView.getChildAt(0).findViewById(R.id.delete_device).performClick();

		idleUntil(() -> devices.devicesAdapter.getItemCount() == 0);
		assertTrue(SignIn.api().getUser().blockingFirst().getDevices().isEmpty());
	}

	@Test
	public void wifiOnlyIsKeptOverARestart() throws Exception {
		SignIn.demo();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		boolean wifiOnly = settings.binding.wifiSwitch.isChecked();
		settings.binding.wifiSwitch.performClick();

		SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertEquals(!wifiOnly, again.binding.wifiSwitch.isChecked());
		assertEquals(!wifiOnly, again.preferences.getBoolean("wifi_check", false));
	}
}
