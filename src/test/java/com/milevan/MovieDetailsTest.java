/*
 * Robolectric tests of one movie's screen, shown either as MovieDetailsActivity or as
 * MovieDetailFragment, for the seeded movie with id "1" or another seeded movie. Each test signs
 * in, optionally marks the user licensed, builds the screen with only the movie's id and type, and
 * waits for the server's answer before tapping buttons. Results are confirmed in the screen's
 * views and toasts, or by asking the server again through SignIn.api(). waitFor polls the
 * condition while idling the main looper, and tests that change a movie on the server restore it
 * in a finally block.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.casts.CastDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import ads.MovieDetailFragment;
import ads.SourceSelectionCallback;
import app.databinding.ItemCommentBinding;
import app.ui.comments.CommentAdapter;
import app.ui.favourites.FavouritesFragment;
import app.ui.favourites.MoviesAdapter;
import app.ui.favourites.UserMoviesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * A movie's details screen, opened as home opens it, by the signed-in user, against the stand-in
 * server. The screen closes itself at once (the licence gate: loadMovieDetails finishes the task
 * after issuing the request); what it shows and sends until then is checked.
 */
@RunWith(AppRunner.class)
public class MovieDetailsTest {

	/**
	 * The activity under test, set by openTheFirstSeededMovie or directly by a test.
	 */
	private MovieDetailsActivity screen;

	private void openTheFirstSeededMovie() throws Exception {
		// Signs in first, because the overload below assumes a session already exists.
		SignIn.demo();
		openTheFirstSeededMovie(false);
	}

	/** The first seeded movie's details screen, with the intent home sends, once its relateds are in; the movie on the signed-in user's server list or not. */
	private void openTheFirstSeededMovie(boolean onMyList) throws Exception {
		// Adding then removing leaves the movie off the list whatever state earlier tests left;
		// with onMyList true only the add runs.
		SignIn.api().addMovieToFavorites("1").blockingFirst();
		if (!onMyList) {
			SignIn.api().removeMovieFromFavorites("1").blockingFirst();
		}
		Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class)
				.putExtra("movie", firstMovie());
		screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
		// Relateds arriving means the details request has answered.
		waitFor(() -> screen.relatedAdapter != null && screen.relatedAdapter.getItemCount() > 0);
	}

	private static Media firstMovie() {
		Media movie = new Media();
		movie.setId("1");
		movie.setType("movie");
		return movie;
	}

	@Test
	public void showsTheServersDetailsRelatedsAndNoTrailerThenClosesAtTheLicenceGate() throws Exception {
		openTheFirstSeededMovie();
		assertEquals("The Quiet Harbor", screen.binding.similarTitle.getText().toString());
		assertTrue(screen.relatedAdapter.getItemCount() > 0);
		// leftPanel is the trailer button; with no trailer it shows a toast instead.
		screen.binding.leftPanel.performClick();
		assertEquals(screen.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
		// The screen is already finishing, since it closes itself after issuing the details
		// request.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void behindTheLicenceCheckTheScreenStaysOpen() throws Exception {
		SignIn.demo();
		// Licensed before the screen starts, so it stays open after loading.
		SignIn.licensed();
		screen = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
				MovieDetailsActivity.class).putExtra("movie", firstMovie())).setup().get();
		waitFor(() -> screen.relatedAdapter != null && screen.relatedAdapter.getItemCount() > 0);
		assertEquals("The Quiet Harbor", screen.binding.similarTitle.getText().toString());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void aHostLinkThatResolvesToNothingEndsInAMessageWithoutThePicker() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		screen = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
				MovieDetailsActivity.class).putExtra("movie", firstMovie())).setup().get();
		// Waits for the videos so one can be passed to the callback below.
		waitFor(() -> screen.movie != null && !screen.movie.getVideos().isEmpty());
		// the resolver's answer for a host page with no video on it, the quality picker off
		new SourceSelectionCallback(screen, screen.movie, 0, screen.movie.getVideos().get(0)).onLinksResolved(new ArrayList<>(), false);
		// The toast shown is the literal text NULL.
		assertEquals("NULL", ShadowToast.getTextOfLatestToast());
		// No player or other activity is started.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void playingAMovieWithNoStreamsSaysSoAndAsksNoLogin() throws Exception {
		// Movie 3's videos JSON is saved so the finally block can restore it.
		String videos = JsonParser.parseString(LiveTvTest.call("GET", "media/detail/3/code", null, null)).getAsJsonObject().get("videos").toString();
		// Clearing both videos and sources leaves the movie with no stream at all.
		LiveTvTest.call("PUT", "admin/movies/3", null, "videos=[]&sources=[]");
		try {
			SignIn.demo();
			SignIn.licensed();
			Media paperMoons = new Media();
			paperMoons.setId("3");
			paperMoons.setType("movie");
			screen = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
					MovieDetailsActivity.class).putExtra("movie", paperMoons)).setup().get();
			// Waits on the details LiveData rather than the relateds, since this screen stays
			// open.
			waitFor(() -> screen.movieDetailViewModel.movieDetails.getValue() != null);
			// footerPanel is the play button.
			screen.binding.footerPanel.performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(screen.getString(R.string.stream_is_currently_not_available_for_this_media), ShadowToast.getTextOfLatestToast());
			// No dialog at all, so no login prompt either.
			assertNull(ShadowDialog.getLatestDialog());
		} finally {
			// Restores the saved list, URL-encoded, as both videos and sources.
			LiveTvTest.call("PUT", "admin/movies/3", null, "videos=" + URLEncoder.encode(videos, "UTF-8") + "&sources=" + URLEncoder.encode(videos, "UTF-8"));
		}
	}

	@Test
	public void theCastRowShowsTheMoviesActorsAndACardOpensTheActorsPage() throws Exception {
		openTheFirstSeededMovie();
		RecyclerView cast = screen.binding.castList;
		cast.measure(0, 0);
		// Layout at fixed bounds creates the cast row's view holders.
		cast.layout(0, 0, 1000, 1000);
		android.view.View card = cast.findViewHolderForAdapterPosition(0).itemView;
		assertEquals("Ada Marlow", ((android.widget.TextView) card.findViewById(R.id.casttitle)).getText().toString());

		card.performClick();
		// The tap starts CastDetailsActivity, read without waiting.
		assertEquals(CastDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void myListAddsTheMovieOnTheServerAndTheFavouritesShowIt() throws Exception {
		openTheFirstSeededMovie();
		// actionPanel is the my-list button.
		screen.binding.actionPanel.performClick();

		// Polls the server until the movie's favourite status becomes 1.
		waitFor(() -> SignIn.api().isMovieFavorite("1").blockingFirst().getStatus() == 1);
		assertEquals(1, SignIn.api().isMovieFavorite("1").blockingFirst().getStatus());

		// A bare AppCompatActivity hosts FavouritesFragment in android.R.id.content, outside the
		// main screen.
		AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		FavouritesFragment favourites = new FavouritesFragment();
		// commitNow adds the fragment synchronously, so its child tabs exist for the poll below.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
		// movies returns null until the movies tab exists, hence the null check before the count.
		waitFor(() -> movies(favourites) != null && movies(favourites).adapter.getItemCount() > 0);
		assertEquals("The Quiet Harbor", movies(favourites).adapter.getCurrentList().get(0).getTitle());
	}

	/** Favourites online: a movie already on the user's server list shows so when opened, and one tap takes it off. */
	@Test
	public void aMovieAlreadyOnTheServerListIsTakenOffByOneTap() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		openTheFirstSeededMovie(true);
		// isFavorite becomes true once the screen's own server check answers.
		waitFor(() -> screen.isFavorite);
		assertTrue(screen.isFavorite);

		screen.binding.actionPanel.performClick();
		// Polls for the remove_watch_list toast; the server status is then expected back at 0.
		waitFor(() -> screen.getString(R.string.remove_watch_list).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(screen.getString(R.string.remove_watch_list), ShadowToast.getTextOfLatestToast());
		assertEquals(0, SignIn.api().isMovieFavorite("1").blockingFirst().getStatus());
	}

	@Test
	public void aMovieFromAHomeRowShowsItsTitleThenClosesAtTheLicenceGate() throws Exception {
		SignIn.demo();
		// The fragment gets its movie the way a home row passes it, as the Parcelable argument
		// "movie".
		MovieDetailFragment details = new MovieDetailFragment();
		Bundle args = new Bundle();
		args.putParcelable("movie", firstMovie());
		details.setArguments(args);
		AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();

		// The host activity finishes because the unlicensed user hits the licence gate.
		waitFor(host::isFinishing);
		// releaseText holds the movie's title here.
		assertEquals("The Quiet Harbor", details.binding.releaseText.getText().toString());
		assertTrue(host.isFinishing());
	}

	@Test
	public void aMovieScreensDetailsAreNoLongerObservedOnceItsViewIsGone() throws Exception {
		MovieDetailFragment details = firstMovieFromAHomeRow();
		waitFor(() -> details.binding.headerLayout.hasOnClickListeners());
		// Removing with commitNow destroys the fragment's view, which should drop its observer on
		// the details.
		details.getParentFragmentManager().beginTransaction().remove(details).commitNow();
		assertFalse(details.movieDetailViewModel.movieDetail.hasObservers());
	}

	/** The seeded user, behind the licence check, on the first seeded movie's screen as a home row opens it. */
	private static MovieDetailFragment firstMovieFromAHomeRow() throws InterruptedException {
		SignIn.demo();
		SignIn.licensed();
		MovieDetailFragment details = new MovieDetailFragment();
		Bundle args = new Bundle();
		args.putParcelable("movie", firstMovie());
		details.setArguments(args);
		// A bare AppCompatActivity hosts the fragment in android.R.id.content.
		Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, details).commitNow();
		return details;
	}

	@Test
	public void aMovieRatedEightOnItsThreeSlidersScoresEight() throws Exception {
		MovieDetailFragment details = firstMovieFromAHomeRow();
		waitFor(() -> details.binding.headerLayout.hasOnClickListeners());

		// headerLayout opens the review dialog with its three sliders.
		details.binding.headerLayout.performClick();
		Dialog review = ShadowDialog.getLatestDialog();
		for (int slider : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.musicSeekbar}) {
			((BubbleSeekBar) review.findViewById(slider)).setProgress(8);
		}
		// Three sliders at 8 each give a shown rating of 8.
		assertEquals("8", ((TextView) review.findViewById(R.id.userRating)).getText().toString());
	}

	@Test
	public void aMovieShowsItsTmdbAgeRatingAndLogoFromAHomeRowAndItsLogoFromBrowse() throws Exception {
		MovieDetailFragment details = firstMovieFromAHomeRow();
		View logo = details.binding.thumbnailImage;
		// Both the age rating text and the logo request are awaited, since they come from separate
		// answers.
		waitFor(() -> "L".contentEquals(details.binding.ageRating.getText())
				&& String.valueOf(logo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("logo9001"));

		assertEquals("L", details.binding.ageRating.getText().toString());
		assertEquals("Conteúdo adequado para todas as idades.", details.binding.ageRatingDescription.getText().toString());
		assertEquals(View.VISIBLE, details.binding.ageRatingHeader.getVisibility());
		// The logo's request URL is checked by its full path.
		assertTrue(String.valueOf(logo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("/tmdb/t/p/w500/logo9001.png"));

		// The same movie opened as MovieDetailsActivity, where the logo goes into backdropView.
		View browseLogo = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
				MovieDetailsActivity.class).putExtra("movie", firstMovie())).setup().get().binding.backdropView;
		waitFor(() -> String.valueOf(browseLogo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("logo9001"));
		assertTrue(String.valueOf(browseLogo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("/tmdb/t/p/w500/logo9001.png"));
	}

	/**
	 * From the home row, behind the licence check: the movie screen in the main screen's container
	 * shows its cast and relateds; my list, a rating, a report and a comment reach the server; the
	 * download meets its policy (premium only, the user unpaid); a related title opens its own screen.
	 */
	@Test
	public void aMovieFromAHomeRowShowsItsRowsAndItsButtonsReachTheServer() throws Exception {
		SignIn.demo();
		SignIn.api().addMovieToFavorites("1").blockingFirst(); // the movie starts outside my list
		SignIn.api().removeMovieFromFavorites("1").blockingFirst();
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		// Gives the main screen time to load its home rows.
		StartTour.waitForNext(main, 4000);
		// Licensed only after the home has loaded, so the movie screen opened next stays open.
		SignIn.licensed();
		// The title's text view is found, then the loop climbs to the card that holds the click
		// listener.
		View card = MainScreenTest.find(main.getWindow().getDecorView(), "The Quiet Harbor");
		while (!card.hasOnClickListeners()) {
			card = (View) card.getParent();
		}
		card.performClick();
		// itemBinder holds the relateds; a non-empty list means the details have loaded.
		waitFor(() -> details(main) != null && details(main).itemBinder.getItemCount() > 0);
		MovieDetailFragment details = details(main);
		assertEquals("The Quiet Harbor", details.binding.releaseText.getText().toString());
		RecyclerView cast = details.binding.castList;
		cast.measure(0, 0);
		cast.layout(0, 0, 1000, 1000);
		assertEquals("Ada Marlow", ((TextView) cast.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.casttitle)).getText().toString());

		// similarLayout is the fragment's my-list button.
		details.binding.similarLayout.performClick();
		waitFor(() -> SignIn.api().isMovieFavorite("1").blockingFirst().getStatus() == 1);
		assertEquals(1, SignIn.api().isMovieFavorite("1").blockingFirst().getStatus());
		// Waits for the fragment's adShown flag before the label is read.
		waitFor(() -> details.adShown);
		assertEquals("Adicionado", details.binding.favoriteLabel.getText().toString());

		// headerLayout opens the rating dialog and infoLayout the report dialog.
		rateAndReport(details.binding.headerLayout, details.binding.infoLayout);

		// fabButton opens the comments dialog.
		details.binding.fabButton.performClick();
		Dialog comments = ShadowDialog.getLatestDialog();
		((EditText) comments.findViewById(R.id.comment_message)).setText("Seen from the home row");
		comments.findViewById(R.id.add_comment_btn).performClick();
		// Polls the server's comment list for the message.
		waitFor(() -> posted("Seen from the home row"));
		assertTrue(posted("Seen from the home row"));

		details.binding.trailersLayout.performClick();
		// For the unpaid user, the download shows a dialog holding the watch-ads view instead of
		// starting.
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null);

		RecyclerView related = details.binding.similarList;
		related.measure(0, 0);
		related.layout(0, 0, 1000, 1000);
		// The first related item is kept before the tap so its title can be compared.
		Media other = details.itemBinder.items.get(0);
		related.findViewHolderForAdapterPosition(0).itemView.performClick();
		// Waits for a different fragment instance whose media has loaded and whose title matches.
		waitFor(() -> details(main) != details && details(main) != null && details(main).media != null
				&& other.getTitle().equals(details(main).binding.releaseText.getText().toString()));
		assertEquals(other.getTitle(), details(main).binding.releaseText.getText().toString());
	}

	private static MovieDetailFragment details(BaseActivity main) {
		Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// Null when the container shows anything other than a movie screen.
		return shown instanceof MovieDetailFragment ? (MovieDetailFragment) shown : null;
	}

	@Test
	public void myListsRemoveButtonAsksThenTakesTheMovieOffTheServerList() throws Exception {
		SignIn.demo();
		SignIn.api().addMovieToFavorites("1").blockingFirst();
		AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		FavouritesFragment favourites = new FavouritesFragment();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
		// The movies tab is awaited with at least one item before it is laid out.
		waitFor(() -> movies(favourites) != null && movies(favourites).adapter.getItemCount() > 0);
		RecyclerView list = movies(favourites).binding.recyclerView;
		list.measure(0, 0);
		list.layout(0, 0, 1000, 1000);

		((MoviesAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
		// view_delete_from_history is the dialog's confirming item.
		ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();

		// The removal toast is awaited, then the server status is checked as 0.
		waitFor(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
		assertEquals(0, SignIn.api().isMovieFavorite("1").blockingFirst().getStatus());
	}

	private static UserMoviesFragment movies(FavouritesFragment favourites) {
		// Returns the first UserMoviesFragment among the child tabs, or null if none exists yet.
		for (Fragment tab : favourites.getChildFragmentManager().getFragments()) {
			if (tab instanceof UserMoviesFragment) {
				return (UserMoviesFragment) tab;
			}
		}
		return null;
	}

	@Test
	public void aCommentIsPostedListedAndDeletedButAnEmptyOneIsRefused() throws Exception {
		openTheFirstSeededMovie();
		// playFab opens the comments dialog on this screen.
		screen.binding.playFab.performClick();
		Dialog comments = ShadowDialog.getLatestDialog();
		EditText message = comments.findViewById(R.id.comment_message);
		RecyclerView list = comments.findViewById(R.id.rv_comments);
		// Waits until the send button has its listener before tapping it.
		waitFor(() -> comments.findViewById(R.id.add_comment_btn).hasOnClickListeners());

		// An empty message is refused with the details_comment_empty toast.
		comments.findViewById(R.id.add_comment_btn).performClick();
		assertEquals(screen.getString(R.string.details_comment_empty), ShadowToast.getTextOfLatestToast());

		message.setText("The harbour scenes are lovely");
		comments.findViewById(R.id.add_comment_btn).performClick();
		// The list growing shows the comment was accepted; posted confirms it on the server.
		waitFor(() -> list.getAdapter().getItemCount() > 0);
		assertTrue(posted("The harbour scenes are lovely"));

		list.measure(0, 0);
		list.layout(0, 0, 1000, 1000);
		ItemCommentBinding row = ((CommentAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
		assertEquals("The harbour scenes are lovely", row.commentText.getText().toString());

		row.commentOptions.performClick(); // the user's own comment: its menu holds the delete item
		// The options button opens a popup window whose content view is the menu list.
		ListView menu = (ListView) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
		// Item 0 is the delete item of the user's own comment.
		menu.performItemClick(null, 0, 0);
		waitFor(() -> !posted("The harbour scenes are lovely"));
		assertFalse(posted("The harbour scenes are lovely"));
	}

	private static boolean posted(String comment) {
		// Reads the comments of media 1 from the server and matches the text exactly.
		return SignIn.api().getMediaDetailComments(1, "code").blockingFirst().getComments().stream()
				.anyMatch(c -> comment.equals(c.getComment()));
	}

	@Test
	public void aRatingAndAReportReachTheServer() throws Exception {
		openTheFirstSeededMovie();
		rateAndReport(screen.binding.similarContainer, screen.binding.crewPanel);
	}

	/** Rates with the dialog's values and reports a message; each is confirmed once the server has answered. */
	private static void rateAndReport(View rate, View report) throws InterruptedException {
		// Taps the view that opens the review dialog.
		rate.performClick();
		Dialog review = ShadowDialog.getLatestDialog();
		// view_report in the review dialog sends the rating.
		review.findViewById(R.id.view_report).performClick();
		// The dialog closes once the server has answered, then the review_sent toast is checked.
		waitFor(() -> !review.isShowing());
		assertEquals(rate.getContext().getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());

		report.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_post)).setText("The sound drops out");
		// The report dialog reuses the view_report id for its send button.
		dialog.findViewById(R.id.view_report).performClick();
		waitFor(() -> !dialog.isShowing());
		assertEquals(rate.getContext().getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 80 rounds of idling plus a 100 ms sleep, about 8 seconds; on timeout it returns
		// without failing, so callers assert afterwards.
		for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		// A final idle delivers whatever the last wait made ready.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
