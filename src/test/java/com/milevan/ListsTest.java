/*
 * Robolectric tests that drive the home screen, its drawer and Browse by clicks, then follow each
 * started intent into a freshly built MediaListActivity or a fragment swapped into the main
 * container, and check the titles the seeded server data puts there. The helpers share one flow.
 * tapFirst lays out a home row and taps its first item. list builds the list screen from the
 * intent and polls until enough items have arrived. titles and title read back what that screen
 * shows. page finds a tab's child fragment by class. StartTour.waitForNext and
 * ProfilesTest.idleUntil do all the waiting between steps.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.list.MediaListActivity;
import com.milevan.ui.upcoming.UpcomingTitlesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ads.MovieDetailFragment;
import app.genres.BrowseFragment;
import app.genres.LanguagesFragment;
import app.home.ui.HomeFragment2;
import app.ui.favourites.FavouritesFragment;
import app.ui.favourites.MoviesAdapter;
import app.ui.favourites.UserMoviesFragment;
import app.upcoming.UpcomingFragment;
import io.reactivex.plugins.RxJavaPlugins;

/** The lists behind the home's "more" buttons, its drawer, its upcoming and network rows and Browse's languages. */
@RunWith(AppRunner.class)
public class ListsTest {

	@Test
	public void eachHomeMoreListsItsRowsTitlesPagedAndATitleOpensItsDetails() throws Exception {
		// Every later lookup goes through main's fragment_container, which holds the home fragment
		// once this returns.
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		HomeFragment2 home = home(main);
		// Each button is tapped from the same home, and its list only has to reach one item whose
		// title is not null.
		for (View more : new View[]{home.binding.btnLatestMovies, home.binding.btnLatestSeries, home.binding.btnPopular,
				home.binding.btnTrending, home.binding.btnRecommended, home.binding.btnPinned, home.binding.btnNewThisWeek,
				home.binding.btnTopRated, home.binding.btnSelected, home.binding.btnPopularSeries, home.binding.btnKids,
				home.binding.btnNetworks, home.binding.btnCollections, home.binding.btnAnimes}) {
			more.performClick();
			// list(..., 1) returns once the new list screen holds at least one item; the next pass
			// of the loop taps another button on main.
			MediaListActivity list = list(StartTour.waitForNext(main, 1000), 1);
			assertNotNull(list.adapter.getCurrentList().get(0).getTitle());
		}

		// The seeded five movies come in two pages of four.
		home.binding.btnMovies.performClick();
		// Asking for 5 keeps list laying out the grid until the second page arrives, so 4 + 1
		// items are counted; asking for 4 could return after the first page.
		MediaListActivity movies = list(StartTour.waitForNext(main, 1000), 5);
		assertEquals(main.getString(R.string.movies), ((TextView) movies.findViewById(R.id.movietitle)).getText().toString());
		// Exactly 5, not more, so the second page's single movie is appended once and no further
		// page follows.
		assertEquals(5, movies.adapter.getItemCount());
		assertEquals("The Quiet Harbor", movies.adapter.getCurrentList().get(0).getTitle());
		// The title opens its details inside the list screen's own fragment_container;
		// waitForNext's result is not used, the call only lets that transaction settle.
		grid(movies).getChildAt(0).performClick();
		StartTour.waitForNext(movies, 500);
		assertEquals(MovieDetailFragment.class, movies.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
	}

	@Test
	public void latestAnimesListsTheServersLatestAnimeEpisodes() throws Exception {
		HomeFragment2 home = home(MainTabs.open(R.id.navigation_home));
		home.binding.btnLatestAnimes.performClick();
		// Latest animes opens a dialog rather than a new screen, so the grid is taken from the
		// latest dialog and polled until its adapter has items.
		RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
		ProfilesTest.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
		// The name is read from the home's pagerAdapter list, which is filled alongside the
		// dialog's grid.
		assertEquals("Sky Lantern Academy", home.pagerAdapter.getCurrentList().get(0).getName());
	}

	@Test
	public void theDrawersMyListOpensTheFavouritesInPlaceOfTheHome() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		HomeFragment2 home = home(main);
		// The favourite is written straight into the local favourites DAO before the drawer opens,
		// so the movies page has exactly one item to show.
		Media favourite = new Media();
		favourite.id = "3";
		favourite.setTitle("Paper Moons");
		favourite.setType("movie"); // as the server's movie answer gives it
		home.appRepository.favoriteDao.saveMedia(favourite);

		home.drawerHeaderBinding.menuFavorites.performClick();
		FavouritesFragment favourites = (FavouritesFragment) main.getSupportFragmentManager().findFragmentByTag("FavouritesFragment");
		// page returns null until the pager has created its child, so the null check has to come
		// before the adapter is read.
		ProfilesTest.idleUntil(() -> page(favourites, UserMoviesFragment.class) != null
				&& page(favourites, UserMoviesFragment.class).binding.recyclerView.getAdapter().getItemCount() == 1);
		// The favourites open on their first tab, index 0, the movies page.
		assertEquals(0, favourites.binding.viewPager.getCurrentItem());
		assertEquals("Paper Moons", page(favourites, UserMoviesFragment.class).localMoviesAdapter.items.get(0).getTitle());
		// Favourites are added beside the home, which is hidden rather than removed, and
		// favourites become the primary navigation fragment.
		assertTrue(home.isHidden());
		assertSame(favourites, main.getSupportFragmentManager().getPrimaryNavigationFragment());
	}

	@Test
	public void theNetworksAndCollectionsChipsListThemAndEachOpensItsTitlesTopRatedAndPinnedListWhatTheySay() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		HomeFragment2 home = home(main);
		home.binding.btnNetworks.performClick();
		// Tapping a network from this list starts another list screen, built from the networks
		// screen's own intent.
		MediaListActivity networks = list(StartTour.waitForNext(main, 1000), 2);
		grid(networks).getChildAt(0).performClick();
		MediaListActivity northwind = list(StartTour.waitForNext(networks, 1000), 2);
		assertEquals(Arrays.asList("Northwind TV", "The Quiet Harbor", "Harbor Lights"), titles(northwind));

		home.binding.btnCollections.performClick();
		MediaListActivity collections = list(StartTour.waitForNext(main, 1000), 1);
		assertEquals("Collections", title(collections));
		grid(collections).getChildAt(0).performClick();
		MediaListActivity harbor = list(StartTour.waitForNext(collections, 1000), 2);
		assertEquals(Arrays.asList("Harbor Collection", "The Quiet Harbor", "Paper Moons"), titles(harbor));

		home.binding.btnTopRated.performClick();
		// The screen title comes first, then the five titles in the order the list holds them.
		assertEquals(Arrays.asList("Top Rated", "Orbit of Salt", "Paper Moons", "The Quiet Harbor", "Night Circuit", "Small Fires"),
				titles(list(StartTour.waitForNext(main, 1000), 5)));
		home.binding.btnPinned.performClick();
		assertEquals(Arrays.asList("Pinned", "Paper Moons"), titles(list(StartTour.waitForNext(main, 1000), 1)));
	}

	/** The list screen's title, then its titles. */
	private static List<String> titles(MediaListActivity list) {
		// For n items this returns n + 1 strings, e.g. "Pinned" plus one title gives a list of
		// two.
		List<String> shown = new ArrayList<>();
		shown.add(title(list));
		for (Media m : list.adapter.getCurrentList()) {
			shown.add(m.getTitle());
		}
		return shown;
	}

	private static String title(MediaListActivity list) {
		return ((TextView) list.findViewById(R.id.movietitle)).getText().toString();
	}

	@Test
	public void anUpcomingTitleOpensItsPageAndTheRowsMoreTheUpcomingScreen() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		// Only the intent's target class is checked; the upcoming-title activity itself is never
		// built.
		Intent next = tapFirst(main, home(main).binding.optionRowEighteen);
		assertEquals(UpcomingTitlesActivity.class.getName(), next.getComponent().getClassName());

		// The row's "more" view is looked up on main because the home's views sit inside main's
		// hierarchy; the upcoming fragment then replaces the home in fragment_container.
		main.findViewById(R.id.upcoming_more).performClick();
		StartTour.waitForNext(main, 2000);
		Fragment upcoming = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		assertEquals(UpcomingFragment.class, upcoming.getClass());
		// The upcoming screen lists the server's two upcoming titles.
		assertEquals(2, ((RecyclerView) upcoming.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
	}

	@Test
	public void aHomeNetworkListsThatNetworksTitles() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		MediaListActivity list = list(tapFirst(main, home(main).binding.optionRowEight), 2);
		assertEquals("Northwind TV", ((TextView) list.findViewById(R.id.movietitle)).getText().toString());
		assertEquals("The Quiet Harbor", list.adapter.getCurrentList().get(0).getTitle());
		assertEquals("Harbor Lights", list.adapter.getCurrentList().get(1).getTitle());
	}

	@Test
	public void aHomeCollectionShowsItsNameAndPosterAndListsItsTitles() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		RecyclerView row = home(main).binding.rowOne;
		// Measuring with 0 (an unspecified spec) and laying out into 1000x400 makes the
		// RecyclerView create its child views; without it getChildAt(0) returns null.
		row.measure(0, 0);
		row.layout(0, 0, 1000, 400);
		assertEquals("Harbor Collection", ((TextView) row.getChildAt(0).findViewById(R.id.home_row_title)).getText().toString());
		// the picture Glide loads into the item is the collection's poster
		Object poster = row.getChildAt(0).findViewById(R.id.home_row_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
		// The tag string doubles as the failure message, so a mismatch shows what Glide was asked
		// to load.
		assertTrue(String.valueOf(poster), String.valueOf(poster).contains("images/poster/k41.png"));

		MediaListActivity list = list(tapFirst(main, row), 2);
		assertEquals(Arrays.asList("Harbor Collection", "The Quiet Harbor", "Paper Moons"), titles(list));
	}

	@Test
	public void aBrowseLanguageListsThatLanguagesTitles() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_browse);
		RecyclerView languages = page((BrowseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container),
				LanguagesFragment.class).binding.recyclerView;
		// The second language, index 1, is French.
		languages.getChildAt(1).performClick();

		MediaListActivity list = list(StartTour.waitForNext(main, 1000), 1);
		assertEquals("French", ((TextView) list.findViewById(R.id.movietitle)).getText().toString());
		assertEquals(1, list.adapter.getItemCount());
		assertEquals("Paper Moons", list.adapter.getCurrentList().get(0).getTitle());
	}

	/** Browse's languages tab, hosted on its own once the browse screen is reached, is left before its request is answered. */
	@Test
	public void aLanguagesTabLeftBeforeItsLanguagesArriveIgnoresTheirLateAnswer() throws Exception {
		MainTabs.open(R.id.navigation_browse);
		AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		LanguagesFragment languages = new LanguagesFragment();
		// Adding and removing with commitNow lets the fragment send its request and be gone before
		// any answer can arrive.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, languages).commitNow();
		host.getSupportFragmentManager().beginTransaction().remove(languages).commitNow();

		List<Throwable> thrown = new ArrayList<>(); // what the answer throws on the main looper goes to RxJava's handler
		// The handler is reset to null in the finally block so later tests get RxJava's default
		// error handling back.
		RxJavaPlugins.setErrorHandler(thrown::add);
		try {
			Thread.sleep(500); // the server's answer is in by now, waiting on the main looper
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			RxJavaPlugins.setErrorHandler(null);
		}
		// Comparing against an empty list makes a failure print each throwable that was caught.
		assertEquals(new ArrayList<>(), thrown);
		// The adapter stays empty, so the late answer filled nothing.
		assertEquals(0, languages.adapter.getItemCount());
	}

	@Test
	public void aMovieTakenOffTheSignedInFavouritesThroughItsConfirmLeavesTheListOnceTheServerAnswers() throws Exception {
		SignIn.demo();
		// The server's state for movie "3" is recorded first, so the finally block can put it back
		// whatever happens.
		boolean had = SignIn.api().isMovieFavorite("3").blockingFirst().getStatus() == 1;
		SignIn.api().addMovieToFavorites("3").blockingFirst();
		try {
			BaseActivity main = MainTabs.open(R.id.navigation_home);
			home(main).drawerHeaderBinding.menuFavorites.performClick();
			FavouritesFragment favourites = (FavouritesFragment) main.getSupportFragmentManager().findFragmentByTag("FavouritesFragment");
			ProfilesTest.idleUntil(() -> page(favourites, UserMoviesFragment.class) != null
					&& ids(page(favourites, UserMoviesFragment.class)).contains("3"));
			UserMoviesFragment movies = page(favourites, UserMoviesFragment.class);
			RecyclerView list = movies.binding.recyclerView;
			// The list is laid out so that a view holder exists at the adapter position of movie
			// "3".
			list.measure(0, 0);
			list.layout(0, 0, 1000, 1000);
			((MoviesAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(ids(movies).indexOf("3"))).binding.actionButton.performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();

			// the main looper's clock stands still while the removal's answer is waited for
			ProfilesTest.idleUntil(() -> !ids(movies).contains("3"));
			// The server itself now reports movie "3" as not a favourite (status 0).
			assertEquals(0, SignIn.api().isMovieFavorite("3").blockingFirst().getStatus());
		} finally {
			boolean has = SignIn.api().isMovieFavorite("3").blockingFirst().getStatus() == 1;
			// Restores the recorded state: had true and has false re-adds movie "3", had false and
			// has true removes it, equal values send nothing.
			if (had != has) (had ? SignIn.api().addMovieToFavorites("3") : SignIn.api().removeMovieFromFavorites("3")).blockingFirst();
		}
	}

	/** The ids of the titles the server's movies tab shows. */
	private static List<String> ids(UserMoviesFragment movies) {
		List<String> ids = new ArrayList<>();
		// The current list is null until data first arrives, so an empty list is returned then.
		if (movies.adapter.getCurrentList() != null) {
			for (Media m : movies.adapter.getCurrentList()) {
				// Null items stay as null entries so that indexOf gives the adapter position of an
				// id.
				ids.add(m == null ? null : m.getId());
			}
		}
		return ids;
	}

	/** Taps the first item of a home row; returns the screen it opens. */
	private static Intent tapFirst(BaseActivity main, RecyclerView row) throws InterruptedException {
		// A 1000x400 layout makes the row create its first child so that it can be clicked.
		row.measure(0, 0);
		row.layout(0, 0, 1000, 400);
		row.getChildAt(0).performClick();
		return StartTour.waitForNext(main, 1000);
	}

	private static HomeFragment2 home(BaseActivity main) {
		return (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	/** The list screen the intent opens, once it shows at least the given number of titles (later pages load as it lays out). */
	private static MediaListActivity list(Intent next, int count) throws InterruptedException {
		// Fails at once if the intent targets another screen, rather than timing out.
		assertEquals(MediaListActivity.class.getName(), next.getComponent().getClassName());
		MediaListActivity list = Robolectric.buildActivity(MediaListActivity.class, next).setup().get();
		// Measure and layout run inside every poll, so each newly arrived page is laid out too
		// before the count is checked.
		ProfilesTest.idleUntil(() -> {
			grid(list).measure(0, 0);
			grid(list).layout(0, 0, 1000, 4000);
			return list.adapter.getItemCount() >= count;
		});
		return list;
	}

	private static RecyclerView grid(MediaListActivity list) {
		return list.findViewById(R.id.rv_movies_genres);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Fragment> T page(Fragment tabs, Class<T> kind) {
		// Returns the first child fragment of the wanted class, or null while the pager has not
		// yet created one, so callers poll.
		for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
			if (kind.isInstance(f)) {
				return (T) f;
			}
		}
		return null;
	}
}
