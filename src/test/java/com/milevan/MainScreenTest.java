/*
 * Robolectric tests that drive the app's main screen against a running server whose address comes
 * from the app.api.url system property. Each test signs in with a helper, or goes through the
 * splash as a guest, then builds BaseActivity and waits until HomeFragment2 fills
 * R.id.fragment_container. From there a test taps rows, slides, dialogs and tabs, and checks the
 * result in views, toasts, started intents or the server's own answers. The private helpers find
 * shown text views, lay out RecyclerViews so their view holders exist, and wait for the slider,
 * the licence check or in-flight requests. Tests that change server settings or movies through
 * admin PUT calls restore them in finally blocks, so later tests see the seeded state.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.splash.SplashActivity;
import com.milevan.ui.streaming.StreamingetailsActivity;

import api.ApiClient;
import api.ApiService;
import ads.MovieDetailFragment;
import app.databinding.DetailBinding2;
import app.home.ui.HomeFragment2;
import app.ui.handlers.FeaturedPresenter;
import com.google.gson.JsonParser;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.data.local.entity.History;
import androidx.fragment.app.Fragment;
import app.ui.favourites.FavouritesFragment;
import app.ui.favourites.LocalFavouritesAdapter;
import app.ui.favourites.StreamingDetailFragment;
import app.ui.favourites.UserMoviesFragment;
import app.ui.favourites.WatchedMoviesFragment;
import java.util.List;
import java.net.URLEncoder;
import java.util.function.Supplier;
import playback.PlaybackRequest;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The main screen: after the splash, a signed-in user gets the home tab with the server's rows. */
@RunWith(AppRunner.class)
public class MainScreenTest {

	/**
	 * Covers the whole route: a first splash leads to login, and after sign-in a second splash
	 * leads to BaseActivity. The test then checks the stored licence answer, the drawer's account
	 * text and the offline dialog across several connectivity broadcasts.
	 */
	@Test
	public void splashOpensTheMainScreenWithTheHomeRowsAndItsOfflineNotice() throws Exception {
		Context context = ApplicationProvider.getApplicationContext();
		// The network starts online so the splash's requests can run; the same call later brings
		// the connection back.
		StartTour.online();
		// commit writes the English choice synchronously, so the splash already reads it when it
		// starts.
		context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putString("selectedLanguage", "en").commit();
		// No session exists yet, so the splash's next activity is login; its intent is reused to
		// start login as the splash launched it.
		Intent toLogin = StartTour.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
		// After this sign-in a session is stored, which makes the next splash skip login.
		AccountTest.signIn(Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get(), "demo@example.com", "demo1234");

		// A fresh splash now hands over to BaseActivity instead of login.
		Intent next = StartTour.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
		assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
		// The returned intent is ignored; the call only gives the main screen's startup time to
		// finish.
		StartTour.waitForNext(main, 4000);

		// The licence server refuses: the home stores the code's own answer to a refusal.
		assertEquals("0", context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
				.getString(HomeFragment2.getStoredKey(), null));
		// find matches only text views that are shown, so this proves the title is on screen, not
		// merely bound.
		assertNotNull(find(main.getWindow().getDecorView(), "The Quiet Harbor"));
		// The drawer opens on the signed-in account.
		((HomeFragment2) ((BaseActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container))
				.binding.drawerLayout.openDrawer(Gravity.START, false);
		// The drawer opens without animation, and idling the main looper lays out its header
		// before it is searched.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(find(main.getWindow().getDecorView(), "demo@example.com"));

		// Offline, the main screen says so until the connection is back.
		ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
		// Empty capabilities on the active network make the app see no connectivity while the
		// network object itself stays in place.
		shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
		// Changing the capabilities alone notifies nothing; the broadcast is what the main screen
		// reacts to.
		context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((BaseActivity) main).noConnectionDialog.isShowing());
		// The first dialog is kept so it can be checked as hidden even if a later broadcast puts
		// another dialog in the field.
		Dialog first = ((BaseActivity) main).noConnectionDialog;
		context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // told twice while offline
		shadowOf(Looper.getMainLooper()).idle();
		StartTour.online();
		context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(((BaseActivity) main).noConnectionDialog.isShowing());
		// Checking the kept dialog as well covers a second broadcast that created a new dialog and
		// left the first one showing.
		assertFalse(first.isShowing());
	}

	/**
	 * Signs in directly through PlansTest, so BaseActivity is built without going through the
	 * splash.
	 */
	@Test
	public void theStreamingRowsMoreListsTheServersChannelsInAGrid() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		StartTour.waitForNext(main, 3000);
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

		// isShown is true only when the view and all its ancestors are visible.
		assertTrue(home.binding.streamingMore.isShown());
		home.binding.streamingMore.performClick();
		// The click creates the grid dialog, so the most recently created dialog is the one to
		// inspect.
		Dialog dialog = ShadowDialog.getLatestDialog();
		RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
		// The grid's adapter is set once the request answers, so both the adapter and its count of
		// 3 are polled.
		ProfilesTest.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
		// The dialog's title is the app's own streaming_home string, not a server value.
		assertEquals(main.getString(R.string.streaming_home), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
		// The home's row adapter is read directly; its first item carries the first channel's
		// name.
		assertEquals("Harbor News 24", home.streamingGenresAdapter.getCurrentList().get(0).getName());
	}

	@Test
	public void theRowsTheServerTurnsOnShowItsItemsEachUnderItsOwnTitle() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// contentLoaded is the home's own flag; rows are asserted only once it is set.
		ProfilesTest.idleUntil(() -> home.contentLoaded);

		// Binding field names don't match what the rows show, so assertRow locates each title by
		// its position in the row's parent.
		assertRow("Networks", home.binding.optionRowEight, 2);
		assertRow("Languages", home.binding.optionRowFour, 2);
		assertRow("Popular casters", home.binding.statusText, 3);
		assertRow("Latest channels", home.binding.optionRowSix, 3);
		assertRow("Upcoming", home.binding.optionRowEighteen, 2);
		assertRow("Collections", home.binding.rowOne, 1);
		// The count is the adapter's item count, not the number of views laid out.
		assertRow("Top 10", home.binding.optionRowSixteen, 9);
	}

	@Test
	public void theGenresAndLiveTvStripsShowTheServersAndACardOpensItsGenresTitlesAndAChannelItself() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// getChildCount counts attached views, not adapter items, so the wait is for three
		// laid-out channel cards.
		ProfilesTest.idleUntil(() -> home.contentLoaded && home.binding.streamingRecycler.getChildCount() == 3);
		assertTrue(home.binding.genresTitle.isShown() && home.binding.streamingTitle.isShown());
		// This checks five attached genre cards, a count of views rather than of adapter items.
		assertEquals(5, home.binding.genresRecycler.getChildCount());

		// The fourth card, at index 3, is clicked on its inner discoverCardView.
		home.binding.genresRecycler.getChildAt(3).findViewById(R.id.discoverCardView).performClick();
		Dialog genre = ShadowDialog.getLatestDialog();
		assertEquals("Science Fiction", ((TextView) genre.findViewById(R.id.movietitle)).getText().toString());
		RecyclerView titles = genre.findViewById(R.id.rv_movies_genres);
		// Three is the genre's title count expected from the server.
		ProfilesTest.idleUntil(() -> titles.getAdapter().getItemCount() == 3);
		genre.dismiss();

		// The channel must be shown on the strip before its card is tapped.
		assertNotNull(find(home.binding.streamingRecycler, "Goal Line"));
		// The card at index 1 is expected to be the channel named in the extra checked below.
		home.binding.streamingRecycler.getChildAt(1).performClick();
		Intent channel = StartTour.waitForNext(main, 1000);
		assertEquals(StreamingetailsActivity.class.getName(), channel.getComponent().getClassName());
		// The channel is passed as the Parcelable extra under "movie".
		assertEquals("Goal Line", channel.<Media>getParcelableExtra("movie").getName());
	}

	@Test
	public void recentlyAddedShowsTheServersTitlesNewestFirst() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// Rows are read only once the home reports its content loaded.
		ProfilesTest.idleUntil(() -> home.contentLoaded);

		assertRow("Recently added", home.binding.optionRowFifteen, 9);
		// getChildAt(0) is the first attached item, so finding the title there checks the
		// newest-first order.
		assertNotNull(find(home.binding.optionRowFifteen.getChildAt(0), "Small Fires"));
	}

	/** The row is shown with the server's items, right under the shown title that names it. */
	private static void assertRow(String title, RecyclerView row, int items) {
		// The title is expected as the row's previous sibling in the same parent.
		ViewGroup rows = (ViewGroup) row.getParent();
		// For a row that is its parent's first child, getChildAt(-1) returns null and the read of
		// the text below throws.
		View header = rows.getChildAt(rows.indexOfChild(row) - 1); // a title, or a title beside its "more"
		// A header group holds the title as its first child.
		TextView above = (TextView) (header instanceof ViewGroup ? ((ViewGroup) header).getChildAt(0) : header);
		assertEquals(title, above.getText().toString());
		// The title doubles as the assertion message, so a failure names the row.
		assertTrue(title, above.isShown() && row.isShown());
		assertEquals(title, items, row.getAdapter().getItemCount());
	}

	/**
	 * The first start, with the server's own version, must show no update dialog; the later starts
	 * with a stored newer version must.
	 */
	@Test
	public void theMainScreenOffersAnUpdateOnlyWhenTheServerNamesAVersionNewerThanThisBuildAndHandsItsDownloadToTheInstaller() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		Robolectric.buildActivity(BaseActivity.class).setup();
		// updateDialog scans only showing dialogs that contain update_title, so other dialogs
		// don't count.
		assertNull(updateDialog());

		// PlansTest.stored writes a server setting; latestVersion 1.10 must compare as newer than
		// this build for the dialog to appear.
		PlansTest.stored("settings", "latestVersion", "1.10");
		PlansTest.stored("settings", "update_title", "Version 1.10");
		// A new activity is built after the settings change, and its start shows the dialog with
		// the stored title.
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		assertEquals("Version 1.10", ((TextView) updateDialog().findViewById(R.id.update_title)).getText().toString());

		// in-app update on: "Update now" downloads the server's file into the public downloads, which are
		// under the external storage as on a device (Robolectric keeps them apart)
		ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
		// These are stored while the dialog is already showing, so the tap has to read them then
		// rather than at startup.
		PlansTest.stored("settings", "force_inappupdate", "1");
		// The file's URL comes from app.api.url with its api/ segment replaced, so it is served by
		// the same host.
		PlansTest.stored("settings", "update_url", System.getProperty("app.api.url").replace("api/", "media/sample.wav"));
		Dialog dialog = updateDialog();
		// getUpdateLink is the dialog's download button.
		dialog.findViewById(R.id.getUpdateLink).performClick();
		// while it downloads, the progress area stands in for the button
		assertTrue(dialog.findViewById(R.id.linearprogressactive).isShown());
		assertFalse(dialog.findViewById(R.id.getUpdateLink).isShown());
		// The intent started once the download ends is handed to StartTest.assertInstalls.
		StartTest.assertInstalls(StartTour.waitForNext(main, 8000));
		// The progress text must be a whole percentage such as 100%.
		assertTrue(((TextView) dialog.findViewById(R.id.downloadProgres)).getText().toString().matches("\\d+%"));
		// The progress text stays visible after the download has finished.
		assertTrue(dialog.findViewById(R.id.downloadProgres).isShown());

		// a file the server doesn't have: the error toast, and the button is back for another try (the
		// home's load has stored the server's settings again meanwhile)
		dialog.dismiss();
		// Only latestVersion has to be stored before the new activity starts; the download
		// settings again follow it while the dialog shows.
		PlansTest.stored("settings", "latestVersion", "1.10");
		BaseActivity again = Robolectric.buildActivity(BaseActivity.class).setup().get();
		PlansTest.stored("settings", "force_inappupdate", "1");
		// A path the server has no file for, so the download fails.
		PlansTest.stored("settings", "update_url", System.getProperty("app.api.url").replace("api/", "updates/none.apk"));
		Dialog second = updateDialog();
		second.findViewById(R.id.getUpdateLink).performClick();
		// Polls until the latest toast is the app's error_occurred text.
		ProfilesTest.idleUntil(() -> again.getString(R.string.error_occurred).equals(ShadowToast.getTextOfLatestToast()));
		// The button shown again means the failure path brings it back.
		assertTrue(second.findViewById(R.id.getUpdateLink).isShown());
	}

	/**
	 * Returns the first showing dialog that holds an update_title view, or null if none does;
	 * dismissed dialogs are skipped by the isShowing check.
	 */
	private static Dialog updateDialog() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog.findViewById(R.id.update_title) != null) {
				return dialog;
			}
		}
		return null;
	}

	@Test
	public void theHomesFeaturedSliderShowsTheServersFeaturedTitlesAndASlideOpensItsMovieOrSeriesScreen() throws Exception {
		// behindTheLicence lets the home run its licence check and only then marks the user
		// licensed.
		BaseActivity main = behindTheLicence();
		HomeFragment2 home = sliderOf(main);
		// The server's featured titles in slider order; sliderOf waits for exactly this many.
		String[] titles = {"The Quiet Harbor", "Night Circuit", "Harbor Lights"};
		for (int position = 0; position < titles.length; position++) {
			// slide lays the slider out, so the holder at each position exists and is bound.
			DetailBinding2 binding = slide(home, position).binding;
			assertEquals(titles[position], binding.genresText.getText().toString());
			assertTrue(binding.headerRow.isShown() && binding.detailsRow.isShown());
			// Glide records its request on the view under glide_custom_view_target_tag; the tag's
			// text holding images/poster shows that a poster URL was requested.
			ProfilesTest.idleUntil(() -> String.valueOf(binding.posterImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("images/poster"));
		}
		// The page indicator holds one child per slide.
		assertEquals(titles.length, home.binding.pageIndicator.getChildCount());

		// The movie slide opens MovieDetailFragment inside the main container rather than a new
		// activity.
		slide(home, 0).itemView.performClick();
		ProfilesTest.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MovieDetailFragment);
		// The fragment's arguments carry the tapped title under "movie".
		Media movie = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireArguments().getParcelable("movie");
		assertEquals("The Quiet Harbor", movie.getTitle());
		// Popping the back stack brings the same home back, so the next slide is tapped on that
		// fragment.
		main.getSupportFragmentManager().popBackStack();
		ProfilesTest.idleUntil(() -> home.isVisible());
		// Slide 2 is the series, which opens ValleVoFragment.
		slide(home, 2).itemView.performClick();
		ProfilesTest.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ValleVoFragment);
	}

	@Test
	public void playOnAFeaturedSlideStartsTheMoviesStreamOrTheSeriesFirstEpisodeAndATitleWithNoStreamSaysSo() throws Exception {
		BaseActivity main = behindTheLicence();
		HomeFragment2 home = sliderOf(main);
		// headerRow acts as the slide's play button; for the movie it opens an AlertDialog whose
		// list the next step taps.
		slide(home, 0).binding.headerRow.performClick();
		ProfilesTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		// Picking the first item of the list starts the player.
		shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		// The player's request arrives as a Serializable extra under easyplex_media_key.
		PlaybackRequest movie = (PlaybackRequest) StartTour.waitForNext(main, 1000).getSerializableExtra("easyplex_media_key");
		assertEquals("The Quiet Harbor", movie.getTitle());
		// Only the ending is checked, because the host part depends on the server address.
		assertTrue(movie.getUrl().endsWith("media/sample.wav"));

		slide(home, 2).binding.headerRow.performClick();
		// The series starts its first episode straight from the tap, with no picker in between.
		Intent episode = StartTour.waitForNext(main, 3000);
		assertEquals(EasyPlexMainPlayer.class.getName(), episode.getComponent().getClassName());
		PlaybackRequest first = (PlaybackRequest) episode.getSerializableExtra("easyplex_media_key");
		assertEquals("11101", first.getMediaId());
		// The episode's URL is the full server path to the sample file.
		assertEquals(System.getProperty("app.api.url").replace("api/", "media/sample.wav"), first.getUrl());

		// The server's admin takes Small Fires' streams away and features it.
		String videos = JsonParser.parseString(LiveTvTest.call("GET", "media/detail/5/code", null, null)).getAsJsonObject().get("videos").toString();
		// The videos JSON is saved first so the finally block can put the same list back;
		// featured=1 adds the movie to the slider as a fourth title.
		LiveTvTest.call("PUT", "admin/movies/5", null, "featured=1&videos=[]&sources=[]");
		try {
			// The new activity's slider is awaited at four titles: the three seeded plus the one
			// just featured.
			HomeFragment2 again = sliderOf(Robolectric.buildActivity(BaseActivity.class).setup().get(), 4);
			// Clearing toasts makes the wait below see only the toast from this tap.
			ShadowToast.reset();
			assertEquals("Small Fires", slide(again, 2).binding.genresText.getText().toString());
			slide(again, 2).binding.headerRow.performClick();
			ProfilesTest.idleUntil(() -> ShadowToast.getLatestToast() != null);
			assertEquals(main.getString(R.string.stream_is_currently_not_available_for_this_media), ShadowToast.getTextOfLatestToast());
		} finally {
			// The saved JSON is URL-encoded for the form body and restored as both videos and
			// sources, with featured=0, so other tests see the seeded movie again.
			LiveTvTest.call("PUT", "admin/movies/5", null, "featured=0&videos=" + URLEncoder.encode(videos, "UTF-8") + "&sources=" + URLEncoder.encode(videos, "UTF-8"));
		}
	}

	@Test
	public void myListOnAFeaturedSlideAddsTheMovieOrSeriesToTheServersFavouritesAndASecondTapRemovesIt() throws Exception {
		BaseActivity main = behindTheLicence();
		HomeFragment2 home = sliderOf(main);
		// An API client for the signed-in user, used to read the server's favourite state
		// directly.
		ApiService api = SignIn.api();
		// Position 0 is the movie slide and position 2 the series slide.
		for (int position : new int[] {0, 2}) {
			DetailBinding2 binding = slide(home, position).binding;
			// Each call queries the server afresh: the movie endpoint with id "1" for slide 0, the
			// series endpoint with id "11" for slide 2.
			Supplier<Integer> status = () -> (position == 0 ? api.isMovieFavorite("1") : api.isSerieFavorite("11")).blockingFirst().getStatus();
			assertEquals(0, (int) status.get());
			// settle lets the slide's own favourite check answer first, so the tap toggles from a
			// known state.
			settle();
			binding.detailsRow.performClick();
			// The server status and the label must both change; the toast is checked only for the
			// movie.
			ProfilesTest.idleUntil(() -> status.get() == 1 && main.getString(R.string.added_mylist).contentEquals(binding.nameText.getText())
					&& (position == 2 || "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast())));
			// getCreatedFromResId tells which drawable resource the cover image was set from.
			assertEquals(R.drawable.ic_in_favorite, shadowOf(binding.coverImage.getDrawable()).getCreatedFromResId());
			if (position == 2) {
				// Reopened, the home shows the server's state.
				DetailBinding2 reopened = slide(sliderOf(Robolectric.buildActivity(BaseActivity.class).setup().get()), 2).binding;
				// A second activity's slide must show the added state it got from the server, not
				// from the first activity's views.
				ProfilesTest.idleUntil(() -> main.getString(R.string.added_mylist).contentEquals(reopened.nameText.getText()));
			}
			// The second tap removes the title, bringing the server status back to 0.
			binding.detailsRow.performClick();
			ProfilesTest.idleUntil(() -> status.get() == 0 && main.getString(R.string.add_to_my_list_player).contentEquals(binding.nameText.getText()));
			assertEquals(R.drawable.add_from_queue, shadowOf(binding.coverImage.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void aGuestsMyListOnTheMovieAndSeriesSlidesShowsEachUnderItsTitleWithItsPictureInMyList() throws Exception {
		// Turns guests on and forced login off on the server; the finally block sets both back.
		LiveTvTest.call("PUT", "admin/settings", null, "allow_guests=1&force_login=0");
		try {
			// asAGuest reaches the main screen from the splash without signing in.
			BaseActivity main = asAGuest();
			HomeFragment2 home = sliderOf(main);
			for (int position : new int[] {0, 2}) {
				DetailBinding2 binding = slide(home, position).binding;
				// The slide's pending requests are let through before each tap.
				settle();
				binding.detailsRow.performClick();
				ProfilesTest.idleUntil(() -> main.getString(R.string.added_mylist).contentEquals(binding.nameText.getText()));
			}
			// The drawer's favourites item opens FavouritesFragment, which is then found by its
			// tag.
			home.drawerHeaderBinding.menuFavorites.performClick();
			View favourites = main.getSupportFragmentManager().findFragmentByTag("FavouritesFragment").requireView();
			// The series is kept on the series tab, the movie with the animes (the slider's local store).
			String[][] entries = {{"Harbor Lights", "images/poster/s11.png"}, {"The Quiet Harbor", "images/poster/m1.png"}};
			for (String[] entry : entries) {
				// Each title is polled because the tabs fill in from the local store after the
				// fragment opens.
				ProfilesTest.idleUntil(() -> find(favourites, entry[0]) != null);
				// The poster is looked up in the title's parent, which is the same list item.
				View poster = ((View) find(favourites, entry[0]).getParent()).findViewById(R.id.poster);
				assertTrue(String.valueOf(poster.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(entry[1]));
			}
		} finally {
			LiveTvTest.call("PUT", "admin/settings", null, "allow_guests=0&force_login=1");
		}
	}

	@Test
	public void aGuestsMyListKeepsEachMovieSeriesAndChannelOnItsOwnTabAndASeriesRowOpensItsScreen() throws Exception {
		// Same server settings as the previous test, and set back the same way.
		LiveTvTest.call("PUT", "admin/settings", null, "allow_guests=1&force_login=0");
		try {
			BaseActivity main = asAGuest();
			// selectTab switches the main screen to the live tab.
			main.selectTab(R.id.navigation_live);
			StartTour.waitForNext(main, 1500);
			((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
			// The channel screen is built from the intent that the list tap started.
			Activity channel = Robolectric.buildActivity(StreamingetailsActivity.class, StartTour.waitForNext(main, 1000)).setup().get();
			StartTour.waitForNext(channel, 1500);
			// The channel's favourite button adds the channel to the guest's list.
			channel.findViewById(R.id.favorite_button).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500)); // the live tab's delayed load, while it is shown
			main.selectTab(R.id.navigation_home);
			// Back on home, the slider is awaited at its three titles again.
			HomeFragment2 home = sliderOf(main);

			// find returns the text view; the loop climbs to the first ancestor with a click
			// listener, which is the card.
			View card = find(main.getWindow().getDecorView(), "Paper Moons");
			while (!card.hasOnClickListeners()) {
				card = (View) card.getParent();
			}
			card.performClick();
			ProfilesTest.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MovieDetailFragment);
			MovieDetailFragment movie = (MovieDetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
			// similarLayout is the movie screen's my-list button; waiting for its listener avoids
			// tapping before the screen is bound.
			ProfilesTest.idleUntil(() -> movie.binding.similarLayout.hasOnClickListeners());
			movie.binding.similarLayout.performClick();
			main.getSupportFragmentManager().popBackStack();
			ProfilesTest.idleUntil(() -> home.isVisible());
			slide(home, 2).itemView.performClick();
			ProfilesTest.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ValleVoFragment);
			ValleVoFragment series = (ValleVoFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
			// The series screen's shareButton is tapped once its listener is set; the toast then
			// confirms the title was added.
			ProfilesTest.idleUntil(() -> series.binding.shareButton.hasOnClickListeners());
			series.binding.shareButton.performClick();
			assertEquals("Adicionado: Harbor Lights", ShadowToast.getTextOfLatestToast());
			History played = new History("1", "9001", null, "The Quiet Harbor", null, null); // as the player keeps a movie
			played.mediaId = "1";
			played.type = "0";
			// Saving a played movie to history must not put it on the My list tabs checked below,
			// which expect only the added titles.
			home.mediaRepository.saveHistory(played);
			main.getSupportFragmentManager().popBackStack();
			ProfilesTest.idleUntil(() -> home.isVisible());

			home.drawerHeaderBinding.menuFavorites.performClick();
			FavouritesFragment favourites = (FavouritesFragment) main.getSupportFragmentManager().findFragmentByTag("FavouritesFragment");
			// Both tabs are polled together since they fill in asynchronously; the asserts after
			// it give the failure message if they never match.
			ProfilesTest.idleUntil(() -> names(favourites, UserMoviesFragment.class).equals(List.of("Paper Moons"))
					&& names(favourites, WatchedMoviesFragment.class).equals(List.of("Harbor Lights")));
			assertEquals(List.of("Paper Moons"), names(favourites, UserMoviesFragment.class));
			assertEquals(List.of("Harbor Lights"), names(favourites, WatchedMoviesFragment.class));
			// The channel tab holds the name of the media the channel screen loaded.
			assertEquals(List.of(((StreamingetailsActivity) channel).media.getName()), names(favourites, StreamingDetailFragment.class));

			RecyclerView seriesTab = tab(favourites, WatchedMoviesFragment.class).requireView().findViewById(R.id.recycler_view);
			// Measuring and laying out with fixed bounds makes the RecyclerView create its view
			// holders without a real window.
			seriesTab.measure(0, 0);
			seriesTab.layout(0, 0, 1000, 1000);
			seriesTab.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_card).performClick();
			// getNextStartedActivity reads the intent the card tap started, without waiting.
			Intent opened = shadowOf(main).getNextStartedActivity();
			assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());
			ValleVoActivity screen = Robolectric.buildActivity(ValleVoActivity.class, opened).setup().get();
			// isFavorite must become true first, so the icon tap that follows removes the series.
			ProfilesTest.idleUntil(() -> screen.isFavorite);
			screen.binding.favoriteIcon.performClick();
			// Removing it on the series screen empties the series tab while that tab is still
			// open.
			ProfilesTest.idleUntil(() -> names(favourites, WatchedMoviesFragment.class).isEmpty());
			assertEquals(List.of(), names(favourites, WatchedMoviesFragment.class));
		} finally {
			LiveTvTest.call("PUT", "admin/settings", null, "allow_guests=0&force_login=1");
		}
	}

	/** The main screen a guest reaches from the splash, in English. */
	private static BaseActivity asAGuest() throws InterruptedException {
		// The guest's route starts online like a signed-in one.
		StartTour.online();
		ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putString("selectedLanguage", "en").commit();
		// With no session, this splash must lead straight to BaseActivity; the callers turn the
		// guest settings on first.
		Intent next = StartTour.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
		assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(BaseActivity.class, next).setup().get();
	}

	private static Fragment tab(FavouritesFragment favourites, Class<? extends Fragment> kind) {
		// The first child fragment of the given type, or null when that tab has not been created.
		return favourites.getChildFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().orElse(null);
	}

	/** The titles that a tab of My list shows. */
	private static List<String> names(FavouritesFragment favourites, Class<? extends Fragment> kind) {
		Fragment tab = tab(favourites, kind);
		// A missing tab or tab view gives an empty list rather than a failure.
		RecyclerView list = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.recycler_view);
		List<String> names = new java.util.ArrayList<>();
		// Only a LocalFavouritesAdapter with items set is read; any other adapter gives an empty
		// list.
		if (list != null && list.getAdapter() instanceof LocalFavouritesAdapter && ((LocalFavouritesAdapter) list.getAdapter()).items != null) {
			((LocalFavouritesAdapter) list.getAdapter()).items.forEach(item -> names.add(item.getName()));
		}
		return names;
	}

	/** Lets the requests in flight (a bound slide's my-list state) answer on the main thread before a tap. */
	private static void settle() throws InterruptedException {
		// The short sleep lets requests that are about to be made start before the count is read
		// as zero.
		Thread.sleep(100);
		// Polls until the app's shared HTTP client reports no running calls.
		ProfilesTest.idleUntil(() -> ApiClient.clientFactory.dispatcher().runningCallsCount() == 0);
		// Idling the main looper then delivers the answers to the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The seed user's main screen, behind the licence check. */
	private static BaseActivity behindTheLicence() throws InterruptedException {
		// Signs in the seeded user without going through the splash.
		SignIn.demo();
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		// The stored key becomes non-null once the home has stored its licence answer, so the
		// check has run before the user is licensed.
		ProfilesTest.idleUntil(() -> ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
				.getString(HomeFragment2.getStoredKey(), null) != null);
		// Licensing after the check means screens opened later from this activity stay open.
		SignIn.licensed();
		return main;
	}

	private static HomeFragment2 sliderOf(BaseActivity main) throws InterruptedException {
		// The slider is expected to hold three featured titles.
		return sliderOf(main, 3);
	}

	/** The home of the main screen once its featured slider holds the server's featured titles. */
	private static HomeFragment2 sliderOf(BaseActivity main, int titles) throws InterruptedException {
		// Polled because the home may be added to the container after setup returns.
		ProfilesTest.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment2);
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// episodeList is the slider; an exact count ensures a partly filled list isn't used.
		ProfilesTest.idleUntil(() -> home.binding.episodeList.getAdapter() != null && home.binding.episodeList.getAdapter().getItemCount() == titles);
		return home;
	}

	/** The slider's slide at the position, laid out. */
	private static FeaturedPresenter.FeaturedPresenterCallback slide(HomeFragment2 home, int position) {
		RecyclerView slides = home.binding.episodeList;
		// The slider is scrolled and then laid out at 1000 by 1000, so the holder at the position
		// exists; without layout the lookup returns null.
		slides.scrollToPosition(position);
		slides.measure(0, 0);
		slides.layout(0, 0, 1000, 1000);
		// The holder is cast to the slider's callback type to reach its binding.
		return (FeaturedPresenter.FeaturedPresenterCallback) slides.findViewHolderForAdapterPosition(position);
	}

	/** The shown text view whose text is the given one, or null. */
	static TextView find(View view, String text) {
		// Depth-first search with an exact text match; isShown excludes views that have a hidden
		// ancestor.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			// Children are visited in order, so the first match in that order is returned.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
