/*
 * Robolectric tests of the live TV tab. They pick categories in a spinner, open a channel's
 * details activity from the intent the tab starts, and use its favourite and play buttons. Each
 * result is then compared with what the server answers. call is a small HttpURLConnection helper
 * that talks to AppConfig.baseUrl directly. signIn uses it to log the seed user in and store the
 * token and user where the app reads them, and isFavourite queries the server with that stored
 * token.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import app.home.ui.HomeFragment2;
import app.source.AuthResponse;
import app.util3.AppConfig;
import playback.PlaybackRequest;
import prefs.AppPreferences;

/** The live TV tab: categories and their channels, a channel's screen and the user's list. */
@RunWith(AppRunner.class)
public class LiveTvTest {

	@Test
	public void aCategoryFiltersTheChannelsAndAChannelJoinsMyList() throws Exception {
		signIn();
		BaseActivity main = MainTabs.open(R.id.navigation_live);
		SmartMaterialSpinner<?> categories = main.findViewById(R.id.genre_spinner);
		RecyclerView channels = main.findViewById(R.id.recycler_view);
		assertEquals(3, categories.getAdapter().getCount());
		assertEquals("Harbor News 24", title(channels));

		// Index 1 is the Sports category, which holds a single channel.
		categories.setSelection(1);
		StartTour.waitForNext(main, 1500);
		assertEquals("Sports", ((TextView) main.findViewById(R.id.selected_genre)).getText().toString());
		assertEquals(1, channels.getAdapter().getItemCount());
		assertEquals("Goal Line", title(channels));

		channels.getChildAt(0).performClick();
		Intent next = StartTour.waitForNext(main, 1000);
		// The channel screen is built from the started intent; the following wait lets its channel
		// load before the title is read.
		Activity channel = Robolectric.buildActivity(StreamingetailsActivity.class, next).setup().get();
		StartTour.waitForNext(channel, 1500);
		assertEquals("Goal Line", ((TextView) channel.findViewById(R.id.text_movie_title)).getText().toString());
		assertEquals("Not in favourites.", isFavourite(channel));

		channel.findViewById(R.id.favorite_button).performClick();
		StartTour.waitForNext(channel, 1500);
		// The button's effect is checked on the server, not on the button's look.
		assertEquals("In favourites.", isFavourite(channel));

		channel.findViewById(R.id.play_button).performClick();
		Intent player = StartTour.waitForNext(channel, 1000);
		assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
		PlaybackRequest stream = (PlaybackRequest) player.getSerializableExtra(EasyPlexMainPlayer.EXTRA_REQUEST);
		// replace swaps each "api/" in the base URL for the stream's path, so a base ending in
		// "api/" yields the same host ending in "media/live32.wav".
		assertEquals(AppConfig.baseUrl.replace("api/", "media/live32.wav"), stream.getUrl());
	}

	@Test
	public void aGuestCannotPlayAChannelWhenTheServerForcesALogin() throws Exception {
		// No signIn here, so the channel is opened as a guest.
		BaseActivity main = MainTabs.open(R.id.navigation_live);
		((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
		Activity channel = Robolectric.buildActivity(StreamingetailsActivity.class, StartTour.waitForNext(main, 1000)).setup().get();
		StartTour.waitForNext(channel, 1500);

		channel.findViewById(R.id.play_button).performClick();

		// A null intent within the wait means the play button started nothing.
		assertNull(StartTour.waitForNext(channel, 500));
		assertEquals(channel.getString(R.string.you_must_be_logged_in_to_watch_the_stream), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingLiveTvRightAfterItOpensLeavesTheHomeShowing() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		// Live TV is selected and idled once so that it starts, then the home is selected again
		// before its delayed load runs.
		main.selectTab(R.id.navigation_live);
		shadowOf(Looper.getMainLooper()).idle();
		main.selectTab(R.id.navigation_home);

		// Running the looper two seconds ahead fires that delayed load after the home is back.
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS); // past Live TV's delayed genre load

		assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment2);
	}

	/** Signs the seed user in through the login route and stores the token and the user as the login screen does. */
	private static void signIn() throws Exception {
		MainTabs.open(R.id.navigation_home);
		// The same "Preferences" file, opened in private mode (0), that isFavourite later reads
		// the token from.
		AppPreferences prefs = new AppPreferences(ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", 0));
		AuthResponse auth = new Gson().fromJson(call("POST", "login", null, "username=demo%40example.com&password=demo1234"), AuthResponse.class);
		prefs.saveToken(auth.getAccessToken());
		prefs.saveUser(new Gson().fromJson(call("GET", "user", auth.getAccessToken(), null), UserAuthInfo.class));
	}

	static String call(String method, String route, String token, String form) throws Exception {
		// route is appended to the base URL as given, so it must not start with a slash when the
		// base ends in one.
		HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.baseUrl + route).openConnection();
		c.setRequestMethod(method);
		if (token != null) {
			c.setRequestProperty("Authorization", "Bearer " + token);
		}
		if (form != null) {
			// A body is sent only when a form is given, as URL-encoded UTF-8.
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		}
		// getInputStream throws for an error status, so a failed call ends the test.
		try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
			// The "\\A" delimiter only matches at the start of input, so next() returns the whole
			// body; an empty body makes next() throw.
			return s.useDelimiter("\\A").next();
		}
	}

	/** What the server holds for the channel shown, asked with the token the app stored. */
	private static String isFavourite(Activity channel) throws Exception {
		String id = ((StreamingetailsActivity) channel).media.getId();
		String token = new AppPreferences(channel.getSharedPreferences("Preferences", 0)).getUserInfo().getAccessToken();
		String body = call("GET", "streaming/isMovieFavorite/" + id, token, null);
		// Keeps only the value of "message"; when the pattern does not match, replaceAll leaves
		// the body unchanged.
		return body.replaceAll(".*\"message\":\"([^\"]*)\".*", "$1");
	}

	private static String title(RecyclerView channels) {
		// Reads the first laid-out row, so it needs the list to have created at least one child
		// view.
		return ((TextView) channels.getChildAt(0).findViewById(R.id.movietitle)).getText().toString();
	}
}
