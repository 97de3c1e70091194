/*
 * Drives the series and anime detail screens, both as the ValleVoActivity and AnimeDetailsActivity
 * screens and as the ValleVoFragment and AnimeDetailsFragment hosted in a bare AppCompatActivity,
 * and checks what they show and what they send to the server. Each test signs in with SignIn.demo,
 * adds SignIn.licensed or settings through PlansTest.stored when needed, opens a screen from a
 * Media holding only an id and a type, then clicks views and polls with waitFor. Shared helpers
 * build screens (open, started, host, hosted), lay out recycler views so rows exist, and work the
 * comment, report and season dialogs through ShadowDialog's latest dialog. Tests that change
 * server data through LiveTvTest.call put it back in finally blocks.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.register.RegisterActivity;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.users.UserProfiles;
import com.milevan.ui.users.UserProfilesAdapter;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.listeners.AnimeDetailsFragment;
import app.model2.HomeData;
import app.ui.comments.CommentAdapter;
import app.vallevo.callbacks.StreamSourceObserver;

/** Series and anime details as browse opens them, by the signed-in user, against the stand-in server. */
@RunWith(AppRunner.class)
public class SeriesTest {

	@Test
	public void aSeriesListsItsSecondSeasonsEpisodesPlaysOneAndClosesAtTheLicenceGate() throws Exception {
		SignIn.demo();
		// The screen gets a Media with only id "11" and type "serie" under "movie"; everything
		// else it shows comes from its own loading.
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		// episodeAdapter stays null until the episodes have loaded, so waiting on it marks the
		// screen as ready.
		waitFor(() -> screen.episodeAdapter != null);
		assertEquals("Harbor Lights", screen.binding.serieName.getText().toString());

		pickSecondSeason(screen.binding.seasonPicker);

		assertEquals("Season 2", screen.binding.selectedSeasonText.getText().toString());
		assertEquals("Departures 1", screen.episodeAdapter.episodes.get(0).getName());
		// Rows only exist after layout, so every tap on a list position is preceded by layOut.
		layOut(screen.binding.recyclerViewEpisodes);
		screen.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0).itemView.performClick();
		Intent player = shadowOf(screen).getNextStartedActivity();
		assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());

		// This test does not call SignIn.licensed, and the screen is expected to finish on its own
		// after the episode starts; the related list still has its adapter bound.
		waitFor(screen::isFinishing);
		assertTrue(screen.isFinishing());
		assertSame(screen.relatedAdapter, screen.binding.rvMylike.getAdapter());
	}

	@Test
	public void aWatchedSeriesOffersToContinueItsLastEpisodeAndPlaysIt() throws Exception {
		SignIn.demo();
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> screen.episodeAdapter != null);
		// The constructor alone does not fill the ids the resume row reads, so the episode, season
		// and series fields are set before saving. Saving through the screen's repository is what
		// makes the resume row appear.
		History last = new History("11", "9011", null, "Harbor Lights", null, null);
		last.mediaId = "11";
		last.type = "1";
		last.serieName = "Harbor Lights";
		last.episodeId = "11101";
		last.seasonNumber = "1";
		screen.repository.watchHistory.saveHistory(last);

		waitFor(() -> screen.binding.topResume.getVisibility() == View.VISIBLE);
		assertEquals("Harbor Lights", screen.binding.resumePlayTitle.getText().toString());
		screen.binding.resumePlay.performClick();
		// Resume starts the player after an asynchronous lookup, so peek (which does not consume)
		// is polled before get takes the intent.
		waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent player = shadowOf(screen).getNextStartedActivity();
		assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
		// The title is built from the saved season and episode: season "1" becomes S01, the first
		// episode becomes E1, followed by its name "Arrivals 1".
		assertEquals("S01E1 : Arrivals 1", ((playback.PlaybackRequest) player.getSerializableExtra("easyplex_media_key")).getTitle());
	}

	@Test
	public void mxPlayerPickedInTheContinueSheetOpensOnceWhenTheStreamAnswerHoldsTwoEpisodes() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		// The server-pick dialog and the extra player choice are switched on, so the tap path goes
		// through two dialogs.
		PlansTest.stored("settings", "server_dialog_selection", "1");
		PlansTest.stored("settings", "enable_vlc", "1");
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> screen.episodeAdapter != null);
		History last = new History("11", "9011", null, "Harbor Lights", null, null);
		last.episodeId = "11101";
		last.seasonNumber = "1";
		// The stand-in answers Continue's stream request with one episode: its answer for the season's
		// two episodes is handed to the screen's stream observer, as loadStream subscribes it
		HomeData answer = SignIn.api().getSeriesEpisodeShow("11101", "code").blockingFirst();
		// The answer for episode 11102 is merged in, so the observer receives a response holding
		// two episodes, which is what this test is about.
		answer.getEpisodes().addAll(SignIn.api().getSeriesEpisodeShow("11102", "code").blockingFirst().getEpisodes());
		new StreamSourceObserver(screen, last, screen.media).onNext(answer);

		((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
		// Drains every started intent, checking that each one targets the external package; a
		// count of exactly 1 shows that the two-episode answer did not start it twice.
		int opened = 0;
		for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; opened++) {
			assertEquals("com.mxtech.videoplayer.ad", next.getPackage());
		}
		assertEquals(1, opened);
	}

	@Test
	public void aPremiumSeriesGoesOnMyListButItsEpisodeAsksAFreeUserToSubscribe() throws Exception {
		SignIn.demo();
		// Series "12" is used here because its episodes are gated for a free user, unlike "11".
		ValleVoActivity screen = open(ValleVoActivity.class, "12", "serie");
		waitFor(() -> screen.episodeAdapter != null);

		// Favouriting is checked both on the screen flag and on the server's status, where 1 means
		// the series is on the list.
		screen.binding.favoriteIcon.performClick();
		waitFor(() -> screen.isFavorite);
		assertEquals(1, SignIn.api().isSerieFavorite("12").blockingFirst().getStatus());

		layOut(screen.binding.recyclerViewEpisodes);
		screen.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0).itemView.performClick();
		// For a free user, tapping the episode opens the subscribe dialog instead of starting the
		// player, so no activity is queued.
		Dialog subscribe = ShadowDialog.getLatestDialog();
		assertNull(shadowOf(screen).getNextStartedActivity());
		// no ad offer; go pro opens the plans and closes the dialog
		assertFalse(subscribe.findViewById(R.id.view_watch_ads_to_play).isShown());
		subscribe.findViewById(R.id.text_view_go_pro).performClick();
		assertEquals(SettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertFalse(subscribe.isShowing());
	}

	@Test
	public void aCommentOnTheSeriesIsListedAndARatingAndAReportReachTheServer() throws Exception {
		SignIn.demo();
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> screen.episodeAdapter != null);

		// The comment helper only waits for the dialog's list to grow; the supplier below confirms
		// the text actually reached the server.
		comment(screen.binding.floatingCommentIcon, "Season two is better");
		BooleanSupplier stored = () -> SignIn.api().getSeriesDetailComments(11, "code").blockingFirst().getComments().stream()
				.anyMatch(c -> "Season two is better".equals(c.getComment()));
		waitFor(stored);
		assertTrue(stored.getAsBoolean());

		// The review button opens a dialog whose send view submits the rating; the dialog closes
		// once the server answers, and then the toast is checked.
		screen.binding.review.performClick();
		Dialog review = ShadowDialog.getLatestDialog();
		review.findViewById(R.id.view_report).performClick();
		waitFor(() -> !review.isShowing());
		assertEquals(screen.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());

		report(screen.binding.report, "Episode 2 has no sound");
		assertEquals(screen.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anEpisodeRowsMenuSendsAReportOnThatEpisode() throws Exception {
		SignIn.demo();
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> screen.episodeAdapter != null);
		layOut(screen.binding.recyclerViewEpisodes);
		// The row's miniPlay button shows a popup menu in its own window, so the menu is taken
		// from the newest view registered with the window manager and searched for its ListView.
		RecyclerView.ViewHolder row = screen.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
		row.itemView.findViewById(R.id.miniPlay).performClick();
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
		ListView menu = listIn(windows.get(windows.size() - 1));
		menu.performItemClick(null, 1, 1); // play, report, comments

		Dialog report = ShadowDialog.getLatestDialog();
		// The report dialog titles itself with the series name followed by the episode code, here
		// S01E1.
		assertTrue(((android.widget.TextView) report.findViewById(R.id.movietitle)).getText().toString().startsWith("Harbor Lights : S01E1"));
		((EditText) report.findViewById(R.id.et_post)).setText("No sound after the intro");
		report.findViewById(R.id.view_report).performClick();
		waitFor(() -> !report.isShowing());
		assertEquals(screen.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theDownloadPolicyAsksAFreeUserToSubscribeBeforeAnEpisodeDownloadsInADialogThatCloses() throws Exception {
		SignIn.demo();
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> screen.episodeAdapter != null);
		layOut(screen.binding.recyclerViewEpisodes);
		// The download button runs the download policy, which for this free user shows the
		// subscribe dialog; its close button must dismiss it.
		screen.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadEpisode).performClick();
		Dialog subscribe = ShadowDialog.getLatestDialog();
		assertNotNull(subscribe.findViewById(R.id.text_view_go_pro));
		subscribe.findViewById(R.id.bt_close).performClick();
		assertFalse(subscribe.isShowing());
	}

	@Test
	public void anAnimeListsItsSecondSeasonsEpisodesPlaysOneAndGoesOnMyList() throws Exception {
		SignIn.demo();
		// resumeController is set once the anime's details have loaded, and that serves as the
		// ready signal for this screen.
		AnimeDetailsActivity screen = open(AnimeDetailsActivity.class, "21", "anime");
		waitFor(() -> screen.resumeController != null);
		assertEquals("Sky Lantern Academy", screen.binding.taglineText.getText().toString());

		// On this screen, selecting position 1 in serverSpinner switches to the second season, and
		// descriptionTitle shows the season name.
		screen.binding.serverSpinner.setSelection(1);
		waitFor(() -> "Season 2".contentEquals(screen.binding.descriptionTitle.getText()));

		assertEquals("Season 2", screen.binding.descriptionTitle.getText().toString());
		// trailerList holds the episode rows here; tapping the first one starts the player
		// directly, because no server dialog is enabled.
		layOut(screen.binding.trailerList);
		screen.binding.trailerList.findViewHolderForAdapterPosition(0).itemView.performClick();
		Intent player = shadowOf(screen).getNextStartedActivity();
		assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());

		// overviewLayout toggles the anime on My List; the server's status must become 1.
		screen.binding.overviewLayout.performClick();
		waitFor(() -> SignIn.api().isAnimeFavorite("21").blockingFirst().getStatus() == 1);
		assertEquals(1, SignIn.api().isAnimeFavorite("21").blockingFirst().getStatus());

		screen.binding.posterImage.performClick(); // the toolbar's back button
		assertTrue(screen.isFinishing());
	}

	@Test
	public void withTheQualityDialogAnEpisodesServerPickPlaysThatServersLink() throws Exception {
		SignIn.demo();
		// With server_dialog_selection on, an episode tap opens a list of servers instead of
		// playing at once.
		PlansTest.stored("settings", "server_dialog_selection", "1");
		AnimeDetailsActivity screen = open(AnimeDetailsActivity.class, "21", "anime");
		waitFor(() -> screen.resumeController != null);
		layOut(screen.binding.trailerList);
		screen.binding.trailerList.findViewHolderForAdapterPosition(0).itemView.performClick();

		androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Stand-in", servers.getListView().getAdapter().getItem(0).toString());
		servers.getListView().performItemClick(null, 0, 0);
		Intent player = shadowOf(screen).getNextStartedActivity();
		assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
		// The player gets the link of the picked server, which points at the server's sample media
		// file.
		assertTrue(((playback.PlaybackRequest) player.getSerializableExtra("easyplex_media_key")).getUrl().endsWith("media/sample.wav"));
	}

	@Test
	public void withWebAdsAnEpisodePlaysAfterTheAdsCountdown() throws Exception {
		SignIn.demo();
		// With enable_webview on, an episode tap first shows a dialog with a web view loading the
		// server's webview page.
		PlansTest.stored("settings", "enable_webview", "1");
		AnimeDetailsActivity screen = open(AnimeDetailsActivity.class, "21", "anime");
		waitFor(() -> screen.resumeController != null);
		layOut(screen.binding.trailerList);
		screen.binding.trailerList.findViewHolderForAdapterPosition(0).itemView.performClick();

		// One second of looper time is enough for the ad dialog to appear but not for the player
		// to start; a further 10 s lets the countdown finish and the player start.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		android.webkit.WebView ad = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
		assertEquals(System.getProperty("app.api.url") + "webview", shadowOf(ad).getLastLoadedUrl());
		assertNull(shadowOf(screen).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
		assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anAnimesLastWatchedEpisodeShowsItsResumeRow() throws Exception {
		SignIn.demo();
		AnimeDetailsActivity screen = open(AnimeDetailsActivity.class, "21", "anime");
		waitFor(() -> screen.resumeController != null);
		History last = new History("21", "21", null, "Sky Lantern Academy E2", null, null);
		last.mediaId = "21";
		// type "anime" and mediaId "21" tie this history entry to the screen's anime, and saving
		// through apiService is what brings up the resume row.
		last.type = "anime";

		screen.apiService.saveHistory(last);

		waitFor(() -> screen.binding.resumeLayout.getVisibility() == View.VISIBLE);
		assertEquals("Sky Lantern Academy E2", screen.binding.resumeTitle.getText().toString());
		assertTrue(screen.binding.resumePlay.hasOnClickListeners());
	}

	@Test
	public void anAnimeScreenLeftWhileItsResumedEpisodeIsAskedForStartsNoPlayer() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		// The controller is kept so the screen can be destroyed while its resume request is still
		// running.
		ActivityController<AnimeDetailsActivity> controller = started(AnimeDetailsActivity.class, "21", "anime");
		AnimeDetailsActivity screen = controller.get();
		waitFor(() -> screen.resumeController != null);
		History last = new History("21", "21", null, "Sky Lantern Academy E2", null, null);
		last.mediaId = "21";
		last.type = "anime";
		last.episodeId = "21102";
		screen.apiService.saveHistory(last);
		waitFor(() -> screen.binding.resumeLayout.getVisibility() == View.VISIBLE);

		// Resume is tapped and the screen is torn down at once; the 1 s sleep lets the request's
		// thread answer, and the idle delivers that answer to the main looper. A player must not
		// start for a destroyed screen.
		screen.binding.resumePlay.performClick();
		controller.pause().stop().destroy();
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void anAnimeEpisodePlayedFromTheAnimeScreenIsWhereBothAnimeScreensResume() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		AnimeDetailsActivity screen = open(AnimeDetailsActivity.class, "21", "anime");
		waitFor(() -> screen.resumeController != null);
		layOut(screen.binding.trailerList);
		screen.binding.trailerList.findViewHolderForAdapterPosition(0).itemView.performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		playback.PlaybackRequest played = (playback.PlaybackRequest) started.getSerializableExtra("easyplex_media_key");
		assertEquals("anime", played.getType());
		// The real player is built from the started intent; destroying it after it is ready sends
		// the episode's resume point to the server.
		ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started).create().start().resume().visible();
		waitFor(() -> player.get().getPlayerState().playerReady.get());
		player.pause().stop().destroy(); // sends the episode's resume point
		try {
			waitFor(() -> screen.binding.resumeLayout.getVisibility() == View.VISIBLE);
			assertEquals(played.getTitle(), screen.binding.resumeTitle.getText().toString());

			// The fragment version of the anime screen must read the same resume point and replay
			// the same title.
			AnimeDetailsFragment home = new AnimeDetailsFragment();
			AppCompatActivity host = host(home, "21", "anime");
			waitFor(() -> home.binding != null && played.getTitle().contentEquals(home.binding.resumeTitle.getText()));
			assertEquals(View.VISIBLE, home.binding.resumeLayout.getVisibility());
			home.binding.resumePlayButton.performClick();
			waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
			assertEquals(played.getTitle(), ((playback.PlaybackRequest) shadowOf(host).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).getTitle());
		} finally { // the server's resume point of the episode goes, as before the play
			// The finally block first waits for the server's resume entry under the played
			// request's str(15) value, mapping errors to a new Resume so the poll keeps going,
			// then removes that entry so other tests start without it.
			waitFor(() -> SignIn.api().getResume(played.str(15), "code").onErrorReturnItem(new com.milevan.data.model.media.Resume()).blockingFirst().mediaId != null);
			SignIn.api().removeHistory(played.str(15), "code").blockingFirst();
		}
	}

	@Test
	public void anAnimesTrailerButtonSaysWhenTheAnimeHasNoTrailer() throws Exception {
		SignIn.demo();
		// Anime "22" is used because it has no trailer, so the trailer view only toasts.
		AnimeDetailsActivity screen = open(AnimeDetailsActivity.class, "22", "anime");
		waitFor(() -> screen.resumeController != null);

		screen.binding.playerContainer.performClick();
		assertEquals(screen.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aCommentOnTheAnimeIsListedAndAReportReachesTheServer() throws Exception {
		SignIn.demo();
		AnimeDetailsActivity screen = open(AnimeDetailsActivity.class, "22", "anime");
		waitFor(() -> screen.resumeController != null);

		// On this screen, the view bound as favoriteButton opens the comments dialog.
		comment(screen.binding.favoriteButton, "The fox steals the show");
		assertTrue(SignIn.api().getAnimeDetailComments(22, "code").blockingFirst().getComments().stream()
				.anyMatch(c -> "The fox steals the show".equals(c.getComment())));

		// Deleting it from its row's menu reloads the dialog's list without it
		RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_comments);
		CommentAdapter comments = (CommentAdapter) list.getAdapter();
		layOut(list);
		// The user's own comment is taken to be the last in the list; the list is scrolled to it
		// and laid out again so its row is bound before its options button is tapped.
		int own = comments.comments.size() - 1;
		list.scrollToPosition(own);
		layOut(list);
		((CommentAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(own)).binding.commentOptions.performClick();
		((ListView) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
		waitFor(() -> comments.comments.stream().noneMatch(c -> "The fox steals the show".equals(c.getComment())));
		assertTrue(comments.comments.stream().noneMatch(c -> "The fox steals the show".equals(c.getComment())));

		report(screen.binding.likeLayout, "Season 1 episode 2 is cut short");
		assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSeriesAndAnAnimeFromAHomeRowShowTheirNamesThenCloseAtTheLicenceGate() throws Exception {
		SignIn.demo();
		// Without SignIn.licensed, each hosted fragment still fills in its title and then finishes
		// its host activity.
		ValleVoFragment serie = new ValleVoFragment();
		AppCompatActivity serieHost = host(serie, "11", "serie");
		waitFor(serieHost::isFinishing);
		assertEquals("Harbor Lights", serie.binding.releaseText.getText().toString());
		assertTrue(serieHost.isFinishing());

		AnimeDetailsFragment anime = new AnimeDetailsFragment();
		AppCompatActivity animeHost = host(anime, "22", "anime");
		waitFor(animeHost::isFinishing);
		assertEquals("Iron Fox", anime.binding.titleText.getText().toString());
		assertTrue(animeHost.isFinishing());
	}

	@Test
	public void aSeriesAndAnAnimeFromAHomeRowCloseWithTheScreenThatHoldsThem() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		ValleVoFragment serie = new ValleVoFragment();
		// With a licence the hosts stay open, so they are destroyed explicitly; afterwards neither
		// fragment is still added.
		ActivityController<AppCompatActivity> serieHost = hosted(serie, "11", "serie");
		waitFor(() -> "Harbor Lights".contentEquals(serie.binding.releaseText.getText()));
		serieHost.pause().stop().destroy();
		assertFalse(serie.isAdded());

		AnimeDetailsFragment anime = new AnimeDetailsFragment();
		ActivityController<AppCompatActivity> animeHost = hosted(anime, "22", "anime");
		waitFor(() -> "Iron Fox".contentEquals(anime.binding.titleText.getText()));
		animeHost.pause().stop().destroy();
		assertFalse(anime.isAdded());
	}

	@Test
	public void aSeriesWithNoSeasonYetLeavesItsLoadingPanelForItsDetailsFromAHomeRow() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		// The series' seasons are read as raw JSON before being emptied, so the finally block can
		// write them back URL-encoded.
		String seasons = JsonParser.parseString(LiveTvTest.call("GET", "series/show/11/code", null, null)).getAsJsonObject().get("seasons").toString();
		LiveTvTest.call("PUT", "admin/series/11", null, "seasons=[]");
		try {
			ValleVoFragment serie = new ValleVoFragment();
			host(serie, "11", "serie");
			waitFor(() -> "Harbor Lights".contentEquals(serie.binding.releaseText.getText()));
			// 300 ms of looper time lets the loading panel give way; the details scroll view must
			// then be visible even with no season.
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
			assertEquals(View.VISIBLE, serie.binding.scrollView.getVisibility());
		} finally {
			LiveTvTest.call("PUT", "admin/series/11", null, "seasons=" + URLEncoder.encode(seasons, "UTF-8"));
		}
	}

	@Test
	public void aSeriesAndAnAnimeWithNoTmdbIdShowTheirDetailsFromAHomeRow() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		// Both TMDB ids are saved as their JSON text before being set to null, and restored in
		// finally.
		String serieTmdb = JsonParser.parseString(LiveTvTest.call("GET", "series/show/11/code", null, null)).getAsJsonObject().get("tmdb_id").toString();
		String animeTmdb = JsonParser.parseString(LiveTvTest.call("GET", "animes/show/22/code", null, null)).getAsJsonObject().get("tmdb_id").toString();
		LiveTvTest.call("PUT", "admin/series/11", null, "tmdb_id=null");
		LiveTvTest.call("PUT", "admin/animes/22", null, "tmdb_id=null");
		try {
			ValleVoFragment serie = new ValleVoFragment();
			host(serie, "11", "serie");
			waitFor(() -> "Harbor Lights".contentEquals(serie.binding.releaseText.getText()));
			assertEquals("Harbor Lights", serie.binding.releaseText.getText().toString());

			AnimeDetailsFragment anime = new AnimeDetailsFragment();
			host(anime, "22", "anime");
			waitFor(() -> "Iron Fox".contentEquals(anime.binding.titleText.getText()));
			assertEquals("Iron Fox", anime.binding.titleText.getText().toString());
		} finally {
			LiveTvTest.call("PUT", "admin/series/11", null, "tmdb_id=" + URLEncoder.encode(serieTmdb, "UTF-8"));
			LiveTvTest.call("PUT", "admin/animes/22", null, "tmdb_id=" + URLEncoder.encode(animeTmdb, "UTF-8"));
		}
	}

	@Test
	public void behindTheLicenceCheckAnAnimeFromAHomeRowLeavesItsLoadingPanelForItsDetails() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		AnimeDetailsFragment anime = new AnimeDetailsFragment();
		AppCompatActivity host = host(anime, "22", "anime");
		waitFor(() -> "Iron Fox".contentEquals(anime.binding.titleText.getText()));
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));

		// With the licence check passed, the details panel shows, the quality row stays hidden,
		// and the host does not finish.
		assertEquals(View.VISIBLE, anime.binding.scrollViewContent.getVisibility());
		assertEquals(View.GONE, anime.binding.linearLayoutQuality.getVisibility());
		assertFalse(host.isFinishing());
	}

	@Test
	public void anAnimeFromAHomeRowSwitchesToThePickedSeasonPlaysItsEpisodeUnderThatSeasonAndGoesOnAndOffMyList() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		// The anime is taken off the list first if it is on it, so the toggle below always starts
		// from status 0.
		if (SignIn.api().isAnimeFavorite("21").blockingFirst().getStatus() == 1) SignIn.api().removeAnimeFromFavorites("21").blockingFirst();
		AnimeDetailsFragment anime = new AnimeDetailsFragment();
		AppCompatActivity host = host(anime, "21", "anime");
		// The season selector gets its click listener only once the seasons have loaded.
		waitFor(() -> anime.binding.seasonsSelector.hasOnClickListeners());
		pickSecondSeason(anime.binding.seasonsSelector);

		assertEquals("Season 2", anime.binding.currentSeasonText.getText().toString());
		assertEquals("Storm Season 1", anime.episodesAdapter.episodes.get(0).getName());
		// The episode's title carries the picked season: S02E1 rather than S01E1.
		assertEquals("S02E1 : Storm Season 1", firstEpisodesTitle(host, anime.binding.recyclerViewEpisodes));

		// The label reads "Minha lista" while the anime is off the list and "Adicionado" while on
		// it; its parent view is the toggle.
		waitFor(() -> "Minha lista".contentEquals(anime.binding.favoriteText.getText()));
		View myList = (View) anime.binding.favoriteText.getParent();
		myList.performClick();
		waitFor(() -> SignIn.api().isAnimeFavorite("21").blockingFirst().getStatus() == 1);
		assertEquals(1, SignIn.api().isAnimeFavorite("21").blockingFirst().getStatus());
		assertEquals("Adicionado", anime.binding.favoriteText.getText().toString());
		myList.performClick();
		waitFor(() -> SignIn.api().isAnimeFavorite("21").blockingFirst().getStatus() == 0);
		assertEquals(0, SignIn.api().isAnimeFavorite("21").blockingFirst().getStatus());
		assertEquals("Minha lista", anime.binding.favoriteText.getText().toString());

		anime.binding.favoriteButton.performClick(); // the other button, showing a share icon, shares
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
		assertEquals(android.R.drawable.ic_menu_share, shadowOf(((android.widget.ImageView) ((ViewGroup) anime.binding.favoriteButton).getChildAt(0)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aSeriesFromAHomeRowPlaysItsFirstEpisodeUnderItsSeasonNumber() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		ValleVoFragment serie = new ValleVoFragment();
		AppCompatActivity host = host(serie, "11", "serie");
		waitFor(() -> serie.episodeAdapter != null);
		// Season 1's first episode, "Arrivals 1", plays under the title S01E1.
		assertEquals("S01E1 : Arrivals 1", firstEpisodesTitle(host, serie.binding.episodesRecycler));
	}

	@Test
	public void bothSeriesScreensShowTheSeriesTmdbAgeRatingAndLogo() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		ValleVoFragment home = new ValleVoFragment();
		host(home, "11", "serie");
		// The rating and the logo come from TMDB lookups; both the text and the Glide target's
		// address are polled until they arrive.
		waitFor(() -> "+14".contentEquals(home.binding.certificationText.getText()) && glided(home.binding.thumbImage).contains("logo9011"));
		assertEquals("+14", home.binding.certificationText.getText().toString());
		// isShown also needs every parent to be visible, so the loading panel is given 300 ms to
		// give way first.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
		assertTrue(home.binding.certificationText.isShown());
		assertTrue(glided(home.binding.thumbImage).contains("/tmdb/t/p/w500/logo9011.png"));

		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> "+14".contentEquals(screen.binding.viewMovieCertification.getText()) && glided(screen.binding.miniLogo).contains("logo9011"));
		assertEquals("+14", screen.binding.viewMovieCertification.getText().toString());
		assertTrue(screen.binding.viewMovieCertification.isShown());
		assertTrue(glided(screen.binding.miniLogo).contains("/tmdb/t/p/w500/logo9011.png"));
		// String.valueOf turns a missing toast into "null", so the check holds when no toast was
		// shown and fails only on an error toast.
		assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Erro"));
	}

	@Test
	public void aSeriesTmdbDoesNotKnowToastsTheRatingsErrorAndKeepsTheLogoItHad() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> "+14".contentEquals(screen.binding.viewMovieCertification.getText()) && glided(screen.binding.miniLogo).contains("logo9011"));
		// The screen's own Media is changed to TMDB id "404" and posted again to the LiveData,
		// which makes the screen repeat its lookups with an id the server rejects.
		Media unknown = screen.media;
		unknown.setTmdbId("404");
		screen.viewModel.serieDetailLiveData.setValue(unknown);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

		// The error toast must carry the HTTP code, while the rating and logo from the earlier
		// lookup stay as they were.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Erro: Erro na resposta da API"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("code=404"));
		assertEquals("+14", screen.binding.viewMovieCertification.getText().toString());
		assertTrue(glided(screen.binding.miniLogo).contains("logo9011"));
	}

	@Test
	public void episodesLeftShowTheirProgressOnTheBrowsesSeriesResumeRowForTheProfileAndTheMainAccount() throws Exception {
		demoProfile();
		// Each screen is checked once as the picked profile (main_account false) and once as the
		// main account (true).
		for (boolean main : new boolean[] {false, true}) {
			mainAccount(main);
			watchSecondSeasonOnBrowsesScreen();
		}
	}

	@Test
	public void episodesLeftShowTheirProgressOnTheHomesSeriesResumeRowForTheProfileAndTheMainAccount() throws Exception {
		demoProfile();
		for (boolean main : new boolean[] {false, true}) {
			mainAccount(main);
			watchSecondSeasonOnHomesScreen();
		}
	}

	@Test
	public void aNewUserWithNoProfileSeesWhereItLeftOnTheMovieScreenAndBothSeriesScreens() throws Exception {
		// A freshly registered user has no profile. The movie is played to 1200 ms, and pausing
		// and resuming its screen reloads progress: 1200 of a 10 s item gives 12, and the 8.8 s
		// left are shown as 0:00:08.
		StartTour.online();
		AccountTest.register(Robolectric.buildActivity(RegisterActivity.class).setup().get());
		AccountTest.home();
		SignIn.licensed();
		ActivityController<MovieDetailsActivity> movie = Robolectric.buildActivity(MovieDetailsActivity.class,
				new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class).putExtra("movie", media("3", "movie"))).setup();
		waitFor(() -> movie.get().movieDetailViewModel.movieDetails.getValue() != null);
		movie.get().binding.footerPanel.performClick();
		ActivityController<EasyPlexMainPlayer> played = Robolectric.buildActivity(EasyPlexMainPlayer.class,
				shadowOf(movie.get()).getNextStartedActivity()).setup();
		waitFor(() -> played.get().getPlayerState().playerReady.get());
		played.get().player.seekTo(1200);
		played.pause().stop().destroy();
		movie.pause().resume();
		waitFor(() -> movie.get().binding.loadingBar.getProgress() == 12);
		assertEquals(12, movie.get().binding.loadingBar.getProgress());
		assertEquals("0:00:08", movie.get().binding.seasonText.getText().toString());

		// The same user then checks both series screens, without any profile picked.
		watchSecondSeasonOnBrowsesScreen();
		watchSecondSeasonOnHomesScreen();
	}

	/** Browse's series screen for "11", on its second season: watchSecondSeason. */
	private static void watchSecondSeasonOnBrowsesScreen() throws InterruptedException {
		// Opens browse's series screen and switches it to season 2 through the season dialog
		// before playing.
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> screen.episodeAdapter != null);
		pickSecondSeason(screen.binding.seasonPicker);
		watchSecondSeason(screen, screen.binding.recyclerViewEpisodes, screen.binding.resumeProgressBar, screen.binding.timeRemaning);
	}

	/** The series screen a home row opens for "11", on its second season: watchSecondSeason. */
	private static void watchSecondSeasonOnHomesScreen() throws InterruptedException {
		ValleVoFragment serie = new ValleVoFragment();
		AppCompatActivity host = host(serie, "11", "serie");
		waitFor(() -> serie.episodeAdapter != null);
		// The fragment switches seasons through a spinner instead of the dialog, and "Departures
		// 1" at position 0 shows that season 2 has loaded.
		serie.binding.seasonSpinner.setSelection(1);
		waitFor(() -> "Departures 1".equals(serie.episodeAdapter.episodes.get(0).getName()));
		watchSecondSeason(host, serie.binding.episodesRecycler, serie.binding.loadingBar, serie.binding.networkText);
	}

	/** The seeded user signs in and picks the profile "Demo" on the profiles screen the login opens. */
	private static void demoProfile() throws InterruptedException {
		// The seeded user has one profile; it is tapped, and then the licence is set so the detail
		// screens stay open.
		UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, SignIn.demo()).setup().get();
		waitFor(() -> profiles.adapter != null && profiles.adapter.getItemCount() == 1);
		layOut(profiles.binding.recyclerView);
		((UserProfilesAdapter.ProfileViewHolder) profiles.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.profileItem.performClick();
		SignIn.licensed();
	}

	private static void mainAccount(boolean main) {
		// commit is synchronous, so the flag is already written when the next screen reads it.
		ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", 0).edit().putBoolean("main_account", main).commit();
	}

	/** The second season's episodes 1 and 2 left at 1.8 s and 4 s of their 10 s: the series' resume row follows. */
	private static void watchSecondSeason(Activity host, RecyclerView episodes, ProgressBar bar, TextView left) throws InterruptedException {
		// Worked values for the 10 s episodes: 1800 ms gives 18 and 8.2 s left, shown as
		// "0:00:08"; 4000 ms gives 40 and "0:00:06".
		int[] at = {1800, 4000}, progress = {18, 40};
		String[] time = {"0:00:08", "0:00:06"};
		for (int i = 0; i < 2; i++) {
			layOut(episodes);
			// Each pass taps the next episode and builds the player from the intent the host
			// started, then destroys it, which sends the resume point.
			episodes.findViewHolderForAdapterPosition(i).itemView.performClick();
			ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
					shadowOf(host).getNextStartedActivity()).create().start().resume().visible();
			waitFor(() -> player.get().getPlayerState().playerReady.get());
			player.get().player.seekTo(at[i]);
			player.pause().stop().destroy();
			// A final copy of i for the lambda; the wait polls until the row shows that episode's
			// progress and time left.
			int shown = i;
			waitFor(() -> bar.getProgress() == progress[shown] && time[shown].contentEquals(left.getText()));
			assertEquals(progress[i], bar.getProgress());
			assertEquals(time[i], left.getText().toString());
		}
	}

	/** The address of the picture Glide loads into the view. */
	private static String glided(View view) {
		// Glide stores the target's request under its custom tag id; String.valueOf gives "null"
		// instead of throwing when nothing has been loaded yet.
		return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
	}

	/** Picks the second season in the season dialog the picker opens. */
	private static void pickSecondSeason(View picker) {
		picker.performClick();
		// The season dialog lists seasons in a recycler view that must be laid out before position
		// 1 can be tapped.
		RecyclerView seasons = ShadowDialog.getLatestDialog().findViewById(R.id.options_list);
		layOut(seasons);
		seasons.findViewHolderForAdapterPosition(1).itemView.performClick();
	}

	/** The player's title for a tap on the list's first episode. */
	private static String firstEpisodesTitle(Activity host, RecyclerView episodes) {
		layOut(episodes);
		episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
		// The player's intent carries a serialized PlaybackRequest under "easyplex_media_key",
		// whose title includes the season and episode code.
		return ((playback.PlaybackRequest) shadowOf(host).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).getTitle();
	}

	@Test
	public void aSeriesAlreadyOnTheServersListOpensOnItOnBothScreensAndOneTapTakesItOff() throws Exception {
		SignIn.demo();
		SignIn.licensed();
		// The series is put on the list on the server first, so both screens must open in the
		// added state without any tap.
		SignIn.api().addSerieToFavorites("11").blockingFirst();
		ValleVoFragment serie = new ValleVoFragment();
		host(serie, "11", "serie");
		waitFor(() -> serie.isInWatchlist);
		assertEquals("Adicionado", serie.binding.favoriteText.getText().toString());
		assertEquals(R.drawable.ic_in_favorite, shadowOf(serie.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
		// On the fragment, the view bound as shareButton toggles the list, so one tap must bring
		// the server's status to 0.
		serie.binding.shareButton.performClick();
		waitFor(() -> SignIn.api().isSerieFavorite("11").blockingFirst().getStatus() == 0);
		assertEquals("Minha lista", serie.binding.favoriteText.getText().toString());

		// The series is added again so the activity screen also starts from the added state.
		SignIn.api().addSerieToFavorites("11").blockingFirst();
		ValleVoActivity screen = open(ValleVoActivity.class, "11", "serie");
		waitFor(() -> screen.isFavorite);
		assertEquals(R.drawable.ic_in_favorite, shadowOf(screen.binding.favoriteImage.getDrawable()).getCreatedFromResId());
		screen.binding.favoriteIcon.performClick();
		waitFor(() -> !screen.isFavorite);
		assertEquals(0, SignIn.api().isSerieFavorite("11").blockingFirst().getStatus());
	}

	@Test
	public void aSeriesFromAHomeRowTakesACommentThroughItsCommentsButton() throws Exception {
		SignIn.demo();
		ValleVoFragment serie = new ValleVoFragment();
		host(serie, "11", "serie");
		waitFor(() -> serie.episodeAdapter != null);

		// The fragment's comments button opens the same comments dialog as the activity's floating
		// icon.
		comment(serie.binding.commentsButton, "The harbor at night");
		assertTrue(SignIn.api().getSeriesDetailComments(11, "code").blockingFirst().getComments().stream()
				.anyMatch(c -> "The harbor at night".equals(c.getComment())));
	}

	/** Posts a comment through the comments dialog the button opens, until the dialog's list shows one more. */
	private static void comment(View button, String text) throws InterruptedException {
		button.performClick();
		Dialog comments = ShadowDialog.getLatestDialog();
		RecyclerView list = comments.findViewById(R.id.rv_comments);
		waitFor(() -> comments.findViewById(R.id.add_comment_btn).hasOnClickListeners());
		// An adapter that is not set yet counts as 0, so the wait below works whether or not the
		// list had loaded before sending.
		int before = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
		((EditText) comments.findViewById(R.id.comment_message)).setText(text);
		comments.findViewById(R.id.add_comment_btn).performClick();
		// Returns once the list has more rows than before; callers check the server themselves.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > before);
	}

	/** Sends a report through the report dialog the button opens, until the dialog closes. */
	private static void report(View button, String text) throws InterruptedException {
		button.performClick();
		Dialog report = ShadowDialog.getLatestDialog();
		((EditText) report.findViewById(R.id.et_post)).setText(text);
		report.findViewById(R.id.view_report).performClick();
		// The dialog closes only after the report is sent, so callers can check the toast once
		// this returns.
		waitFor(() -> !report.isShowing());
	}

	/** A details fragment in the main screen's place, with the arguments the home rows give it. */
	private static AppCompatActivity host(Fragment details, String id, String type) {
		// Only the activity is returned; hosted also returns the controller, for tests that must
		// destroy the host.
		return hosted(details, id, type).get();
	}

	private static ActivityController<AppCompatActivity> hosted(Fragment details, String id, String type) {
		Bundle args = new Bundle();
		// The arguments use the same "movie" key and id/type-only Media as the activities' intent
		// extras.
		args.putParcelable("movie", media(id, type));
		details.setArguments(args);
		ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
		// commitNow runs the fragment's creation before returning, so its binding exists when the
		// tests read it.
		host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
		return host;
	}

	private static Media media(String id, String type) {
		Media media = new Media();
		media.setId(id);
		media.setType(type);
		return media;
	}

	@Test
	public void aLatestEpisodesScreenOpenedWithItsEpisodeStaysOpen() throws Exception {
		SignIn.demo();
		Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EpisodeDetailsActivity.class)
				.putExtra("episode", SignIn.api().getMediaMobile("code").blockingFirst().getLatestEpisodes().get(0));
		assertFalse(Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get().isFinishing());
	}

	static <T extends Activity> T open(Class<T> screen, String id, String type) {
		return started(screen, id, type).get();
	}

	/**
	 * setup runs the activity through create, start and resume, so the screen has begun loading
	 * when it is returned.
	 */
	private static <T extends Activity> ActivityController<T> started(Class<T> screen, String id, String type) {
		Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("movie", media(id, type));
		return Robolectric.buildActivity(screen, intent).setup();
	}

	private static ListView listIn(View view) {
		// Depth-first search through the view tree; returns the first ListView found, or null if
		// there is none.
		if (view instanceof ListView) return (ListView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView list = listIn(((ViewGroup) view).getChildAt(i));
			if (list != null) return list;
		}
		return null;
	}

	private static void layOut(RecyclerView list) {
		// A zero measure spec is unspecified, and the fixed 1000x1000 layout gives the list room
		// to bind its first rows.
		list.measure(0, 0);
		list.layout(0, 0, 1000, 1000);
	}

	/**
	 * Polls up to 80 times with a 100 ms sleep, like ProfilesTest.idleUntil, but it does not
	 * assert; it ends with one more idle so any last posted work runs, and callers check the
	 * outcome themselves.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
