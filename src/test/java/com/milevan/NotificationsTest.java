/*
 * Drives a push message through the app under Robolectric: each push is handed straight to
 * NotificationHandlerService, and the tests then read back the posted notification, the home
 * bell's badge, the notifications list and the screen that a tapped row or notification starts.
 * The push helpers build the same kind of message intent on every call, each with a fresh message
 * id. They return the notification found under the hash of its tmdb value. opened replays a
 * notification's content intent into the list screen and returns what that screen starts. The
 * tests that show the home sign in before building any screen.
 */
package com.milevan;

import static com.milevan.ProfilesTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.notifications.NotificationHandlerService;
import com.milevan.ui.notifications.NotificationManager;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.data.NotificationDao;
import app.home.ui.HomeFragment2;

/** A push message: the notification, the home's bell count, the notifications list and the title it opens. */
@RunWith(AppRunner.class)
public class NotificationsTest {

	@Test
	public void aPushIsShownCountedListedAndOpensItsTitle() throws Exception {
		Application app = ApplicationProvider.getApplicationContext();
		SignIn.demo();
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		// The home fragment may not be in the container yet when setup returns, so the test waits
		// for it before the cast below.
		idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment2);
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

		// push returns the notification found for this tmdb value, and its title extra must carry
		// the title sent in the message.
		assertEquals("Harbor Lights", push(app, "11101").extras.getString(Notification.EXTRA_TITLE));

		// The home's receiver has the service keep the record; the host starts it.
		idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
		// Robolectric only records a started service, so the recorded intent is turned into a
		// service here, and startCommand (flags 0, start id 1) runs the work that it was started
		// for.
		Robolectric.buildService(NotificationHandlerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		// A badge of "1" means the one push is now stored and counted; the wait covers the home
		// reading it back after the service has finished.
		idleUntil(() -> "1".equals(home.binding.badgeLayout.badgeText.getText().toString()));

		home.binding.toolbarLayout.notificationsButton.performClick();
		// The bell's click only records the start of the list screen, so the test builds that
		// screen from the recorded intent.
		NotificationManager list = Robolectric.buildActivity(NotificationManager.class, shadowOf(main).getNextStartedActivity()).setup().get();
		RecyclerView rows = list.findViewById(R.id.recycler_view);
		// A RecyclerView has no child views until it is measured and laid out, and no layout pass
		// runs here by itself, so without these two calls getChildAt(0) would return null.
		rows.measure(0, 0);
		rows.layout(0, 0, 1000, 1000);
		rows.getChildAt(0).performClick();
		idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
		Intent opened = shadowOf(list).getNextStartedActivity();
		// The row for the pushed "11101" opens the series screen with the id "9011", not with the
		// tmdb value that was sent.
		assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("9011", opened.getStringExtra("id"));
	}

	@Test
	public void aPushWhileADetailsScreenIsOpenIsShownAndCountedBackOnTheHome() throws Exception {
		Application app = ApplicationProvider.getApplicationContext();
		SignIn.demo();
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment2);
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// behind the licence check, once the home has stored its verification
		idleUntil(() -> app.getSharedPreferences("Preferences", 0).getString(HomeFragment2.getStoredKey(), null) != null);
		SignIn.licensed();

		// The featured slide of "Harbor Lights" opens its details in the home's place.
		RecyclerView slides = home.binding.episodeList;
		// Waits for the three featured slides; a tap before the adapter holds them would find no
		// view holder.
		idleUntil(() -> slides.getAdapter() != null && slides.getAdapter().getItemCount() == 3);
		// Scrolling before the layout pass puts the third slide, adapter position 2, among the
		// laid-out views, so findViewHolderForAdapterPosition can find it.
		slides.scrollToPosition(2);
		slides.measure(0, 0);
		slides.layout(0, 0, 1000, 1000);
		slides.findViewHolderForAdapterPosition(2).itemView.performClick();
		// The home is now replaced in the container, which leaves it with no view to take the next
		// push.
		idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ValleVoFragment);

		// A tmdb value other than the first test's gives this push its own notification id and its
		// own record.
		assertEquals("Harbor Lights", push(app, "11102").extras.getString(Notification.EXTRA_TITLE));
		// With no home view to take it, the service keeps the record itself.
		idleUntil(() -> new NotificationDao(app.getSharedPreferences("Preferences", 0)).has("11102"));

		// Back on the home, the bell counts it.
		main.getSupportFragmentManager().popBackStack();
		// The back stack pops asynchronously, so the wait first checks that the home has a view
		// again before it reads the badge.
		idleUntil(() -> home.getView() != null && "1".equals(home.binding.badgeLayout.badgeText.getText().toString()));
	}

	@Test
	public void twoPushesOpenTheirOwnTitles() throws Exception {
		Application app = ApplicationProvider.getApplicationContext();
		SignIn.demo();
		// The episode push uses the default type "serie_episode", while the second passes "movie",
		// which leads to the movie details screen.
		Notification episode = push(app, "11101");
		Notification movie = push(app, "9001", "movie");

		// opened returns the started class name and the id extra, joined by one space.
		assertEquals(ValleVoActivity.class.getName() + " 9011", opened(episode));
		assertEquals(MovieDetailsActivity.class.getName() + " 9001", opened(movie));
	}

	/** The host hands a push about an episode to the app's messaging service; the notification it shows. */
	private static Notification push(Application app, String tmdb) {
		return push(app, tmdb, "serie_episode");
	}

	private static Notification push(Application app, String tmdb, String type) {
		// Each call builds a fresh service and hands it the message intent directly, and the
		// message id takes System.nanoTime, so two pushes in one test carry different ids.
		Robolectric.buildService(NotificationHandlerService.class).create().get().handleIntent(
				new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "/topics/all")
						.putExtra("google.message_id", "m-" + System.nanoTime()).putExtra("tmdb", tmdb).putExtra("type", type)
						.putExtra("title", "Harbor Lights").putExtra("body", "A new episode"));
		// The notification is looked up under tmdb.hashCode(); for example, "9001".hashCode() is
		// 1745752. If nothing was posted under that id, this returns null and the caller's extras
		// read fails.
		return shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(tmdb.hashCode());
	}

	/** Taps the notification: the screen and title its notifications list opens. */
	private static String opened(Notification notification) throws Exception {
		// getSavedIntent gives the intent that the notification's content PendingIntent was built
		// with, so the list screen starts as a tap on the notification would start it.
		ActivityController<NotificationManager> controller = Robolectric.buildActivity(NotificationManager.class,
				shadowOf(notification.contentIntent).getSavedIntent()).setup();
		NotificationManager list = controller.get();
		// After setup, the list starts the title's screen by itself, and the wait catches that
		// start.
		idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
		Intent opened = shadowOf(list).getNextStartedActivity();
		controller.recreate(); // turned, the list opens the title no second time
		// controller.get() now returns the recreated instance with its own shadow, so a null here
		// means the new instance started nothing.
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		return opened.getComponent().getClassName() + " " + opened.getStringExtra("id");
	}

	@Test
	public void turningPushOffInSettingsUnsubscribesFromAll() throws Exception {
		Application app = ApplicationProvider.getApplicationContext();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// One click turns the switch off from the state it was shown in.
		settings.binding.notificationsSwitch.performClick();

		// The read defaults to true, so false can only come from a value the screen stored. The
		// wait below then looks in the messaging library's own preferences file until its queue
		// holds the entry checked for.
		assertFalse(settings.preferences.getBoolean("switch_push_notification", true));
		// Firebase Messaging keeps the topic operation until it reaches its server.
		idleUntil(() -> app.getSharedPreferences("com.google.android.gms.appid", 0)
				.getString("topic_operation_queue", "").contains("U!all"));
	}
}
