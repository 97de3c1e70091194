package com.milevan;

import static com.milevan.ProfilesTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.notifications.NotificationHandlerService;
import com.milevan.ui.notifications.NotificationManager;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.home.ui.HomeFragment2;

/** A push message: the notification, the home's bell count, the notifications list and the title it opens. */
@RunWith(AppRunner.class)
public class NotificationsTest {

	@Test
	public void aPushIsShownCountedListedAndOpensItsTitle() throws Exception {
		Application app = ApplicationProvider.getApplicationContext();
		SignIn.demo();
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment2);
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

		// The host hands the message to the app's messaging service.
		NotificationHandlerService service = Robolectric.buildService(NotificationHandlerService.class).create().get();
		service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "/topics/all")
				.putExtra("google.message_id", "m-11101").putExtra("tmdb", "11101").putExtra("type", "serie_episode")
				.putExtra("title", "Harbor Lights").putExtra("body", "A new episode"));
		Notification shown = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Harbor Lights", shown.extras.getString(Notification.EXTRA_TITLE));

		// The home's receiver has the service keep the record; the host starts it.
		idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
		Robolectric.buildService(NotificationHandlerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		idleUntil(() -> "1".equals(home.binding.badgeLayout.badgeText.getText().toString()));

		home.binding.toolbarLayout.notificationsButton.performClick();
		NotificationManager list = Robolectric.buildActivity(NotificationManager.class, shadowOf(main).getNextStartedActivity()).setup().get();
		RecyclerView rows = list.findViewById(R.id.recycler_view);
		rows.measure(0, 0);
		rows.layout(0, 0, 1000, 1000);
		rows.getChildAt(0).performClick();
		idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
		Intent opened = shadowOf(list).getNextStartedActivity();
		assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("9011", opened.getStringExtra("id"));
	}

	@Test
	public void turningPushOffInSettingsUnsubscribesFromAll() throws Exception {
		Application app = ApplicationProvider.getApplicationContext();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.binding.notificationsSwitch.performClick();

		assertFalse(settings.preferences.getBoolean("switch_push_notification", true));
		// Firebase Messaging keeps the topic operation until it reaches its server.
		idleUntil(() -> app.getSharedPreferences("com.google.android.gms.appid", 0)
				.getString("topic_operation_queue", "").contains("U!all"));
	}
}
