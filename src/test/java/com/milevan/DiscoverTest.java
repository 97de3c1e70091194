/*
 * Walks the discover, browse and home tabs opened by MainTabs.open and checks each screen against
 * titles seeded on the server. It covers search results and history, genre dialogs, the browse
 * grids under different genre and sort choices, a network's titles, the upcoming list and a cast
 * member's page. Each step that starts loading is followed by StartTour.waitForNext, whose
 * returned intent is the next screen started. Views are read through the page and text helpers.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.milevan.data.model.credits.Cast;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.casts.CastDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.upcoming.UpcomingTitlesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.genres.GenresFragment;
import app.genres.BrowseFragment;
import app.genres.NetworksFragment;
import app.genres.MoviesBrowseFragment;
import app.listeners.AnimeDetailsFragment;
import app.upcoming.UpcomingFragment;

/** Discover's search, the browse tab's genre grids, the upcoming titles and an actor's page. */
@RunWith(AppRunner.class)
public class DiscoverTest {

	@Test
	public void aGenreCardListsItsTitlesAndASearchListsPartOfATitleOrTheEmptyStateAndIsKept() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_discover);
		EditText input = main.findViewById(R.id.search_input);
		RecyclerView results = main.findViewById(R.id.search_recycler);
		RecyclerView genres = main.findViewById(R.id.genres_recycler);
		// Five genre cards are expected from the seeded data.
		assertEquals(5, genres.getAdapter().getItemCount());

		// The first card, Action, opens a dialog listing that genre's four titles rather than a
		// new screen.
		genres.getChildAt(0).findViewById(R.id.discoverCardView).performClick();
		StartTour.waitForNext(main, 1500);
		Dialog genre = ShadowDialog.getLatestDialog();
		assertEquals("Action", ((TextView) genre.findViewById(R.id.movietitle)).getText().toString());
		RecyclerView titles = genre.findViewById(R.id.rv_movies_genres);
		assertEquals(4, titles.getAdapter().getItemCount());
		genre.findViewById(R.id.bt_close).performClick();

		// A query that ends partway through a word is still expected to match exactly one title.
		input.setText("quiet har");
		StartTour.waitForNext(main, 2500);
		assertEquals(View.VISIBLE, results.getVisibility());
		assertEquals(1, results.getAdapter().getItemCount());
		assertEquals("The Quiet Harbor", text(results.getChildAt(0), R.id.eptitle));

		// the box stays for a second query, which gets its own results
		assertTrue(input.isShown() && main.findViewById(R.id.clear_button).isShown() && main.findViewById(R.id.history_button).isShown());
		input.setText("lantern");
		StartTour.waitForNext(main, 2500);
		assertEquals("Sky Lantern Academy", text(results.getChildAt(0), R.id.eptitle));

		// A query with no matches must show the empty layout and hide the results list.
		input.setText("zzz");
		StartTour.waitForNext(main, 2500);
		assertEquals(View.VISIBLE, main.findViewById(R.id.empty_layout).getVisibility());
		assertEquals(View.GONE, results.getVisibility());

		// Reselecting the tab shows the history, newest query first, so the three queries appear
		// in reverse order.
		main.selectTab(R.id.navigation_discover);
		StartTour.waitForNext(main, 1000);
		RecyclerView history = main.findViewById(R.id.suggestions_recycler);
		assertEquals("zzz", text(history.getChildAt(0), R.id.title));
		assertEquals("lantern", text(history.getChildAt(1), R.id.title));
		assertEquals("quiet har", text(history.getChildAt(2), R.id.title));
	}

	@Test
	public void anAnimeSearchResultOpensItsDetailsWithTheServersTitle() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_discover);
		((EditText) main.findViewById(R.id.search_input)).setText("lantern");
		StartTour.waitForNext(main, 2500);
		RecyclerView results = main.findViewById(R.id.search_recycler);
		// The miniPlay button on an anime result puts AnimeDetailsFragment in the main container,
		// showing the title as the server gives it.
		results.getChildAt(0).findViewById(R.id.miniPlay).performClick();
		StartTour.waitForNext(main, 2500);

		Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		assertEquals(AnimeDetailsFragment.class, details.getClass());
		assertEquals("Sky Lantern Academy", text(details.getView(), R.id.media_title));
	}

	@Test
	public void eachBrowseTabNamesItsPageAndAGenreOrASortPagesTheGridsTitlesAndANetworkItsOwn() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_browse);
		// The tab strip belongs to the BrowseFragment that fills the main container.
		com.google.android.material.tabs.TabLayout tabs = ((BrowseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.tabs;
		String[] names = {"Movies", "Series", "Animes", "Networks", "Languages"};
		assertEquals(names.length, tabs.getTabCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], tabs.getTabAt(i).getText().toString());
		}
		// The movies page opens on Action with two titles.
		MoviesBrowseFragment movies = (MoviesBrowseFragment) page(main, MoviesBrowseFragment.class);
		RecyclerView grid = movies.binding.recyclerView;
		assertEquals("Action", movies.binding.selectedGenre.getText().toString());
		assertEquals(2, grid.getAdapter().getItemCount());

		// Spinner position 3 is expected to select Science Fiction, which also holds two titles.
		movies.binding.genreSpinner.setSelection(3);
		StartTour.waitForNext(main, 2000);

		assertEquals("Science Fiction", movies.binding.selectedGenre.getText().toString());
		assertEquals(2, grid.getAdapter().getItemCount());
		assertEquals("Orbit of Salt", text(grid.getChildAt(1), R.id.movietitle));
		// Tapping a grid title starts MovieDetailsActivity; only the intent is checked, nothing is
		// launched.
		grid.getChildAt(1).findViewById(R.id.rootLayout).performClick();
		Intent next = StartTour.waitForNext(main, 1000);
		assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());

		// After sort choice 2 the grid is expected to hold all five seeded movies instead of the
		// genre's two.
		movies.binding.sortSelector.setSelection(2);
		StartTour.waitForNext(main, 2000);
		assertEquals(5, grid.getAdapter().getItemCount());
		// The animes page is a GenresFragment; the same sort choice there changes its first entry
		// from Iron Fox to Sky Lantern Academy.
		GenresFragment animes = (GenresFragment) page(main, GenresFragment.class);
		assertEquals("Iron Fox", animes.adapter.getCurrentList().get(0).getName());
		animes.binding.sortSelector.setSelection(2);
		StartTour.waitForNext(main, 2000);
		assertEquals("Sky Lantern Academy", animes.adapter.getCurrentList().get(0).getName());

		RecyclerView networks = (RecyclerView) page(main, NetworksFragment.class).getView().findViewById(R.id.recycler_view);
		assertEquals(2, networks.getAdapter().getItemCount());
		// Picking the second network replaces the networks grid's contents with that network's own
		// two titles, in the same recycler.
		networks.getChildAt(1).findViewById(R.id.image).performClick();
		StartTour.waitForNext(main, 1500);
		assertEquals(2, networks.getAdapter().getItemCount());
		assertEquals("Orbit of Salt", text(networks.getChildAt(0), R.id.movietitle));
		assertEquals("Signal Lost", text(networks.getChildAt(1), R.id.movietitle));
	}

	@Test
	public void upcomingListsTheSeededTitlesAndOpensOne() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		// UpcomingFragment is put in the container by hand rather than through a tab.
		main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new UpcomingFragment()).commit();
		StartTour.waitForNext(main, 2000);
		RecyclerView list = main.findViewById(R.id.recycler_view);
		assertEquals(2, list.getAdapter().getItemCount());
		assertEquals("The Long Tide", text(list.getChildAt(0), R.id.title));

		// The tapped row's intent is then used to build UpcomingTitlesActivity, which loads that
		// title's overview.
		list.getChildAt(0).performClick();
		Intent next = StartTour.waitForNext(main, 1000);
		Activity upcoming = Robolectric.buildActivity(UpcomingTitlesActivity.class, next).setup().get();
		StartTour.waitForNext(upcoming, 2000);

		assertEquals("The Long Tide", text(upcoming.getWindow().getDecorView(), R.id.title));
		assertEquals("Coming soon: a sequel to The Quiet Harbor.", text(upcoming.getWindow().getDecorView(), R.id.overview));
	}

	@Test
	public void anActorOpensWithTheirFilmography() throws Exception {
		BaseActivity main = MainTabs.open(R.id.navigation_home);
		// Gson fills the Cast from JSON, setting only id and name.
		Cast actor = new Gson().fromJson("{\"id\": 501, \"name\": \"Ada Marlow\"}", Cast.class);
		Activity page = Robolectric.buildActivity(CastDetailsActivity.class,
				new Intent(main, CastDetailsActivity.class).putExtra("cast", actor)).setup().get();
		StartTour.waitForNext(page, 2000);

		assertEquals("Ada Marlow", text(page.getWindow().getDecorView(), R.id.cast_name));
		RecyclerView films = page.findViewById(R.id.filmography_recycler);
		assertEquals(3, films.getAdapter().getItemCount());
		assertEquals("The Quiet Harbor", text(films.getChildAt(0), R.id.title));
	}

	/**
	 * Returns the BrowseFragment's child page of the given class among those its child fragment
	 * manager holds, and fails the test if there is none.
	 */
	private static Fragment page(BaseActivity main, Class<?> kind) {
		BrowseFragment browse = (BrowseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		for (Fragment f : browse.getChildFragmentManager().getFragments()) {
			if (kind.isInstance(f)) {
				return f;
			}
		}
		throw new AssertionError("no page " + kind.getSimpleName());
	}

	/**
	 * Reads the text of the TextView with this id under root.
	 */
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
