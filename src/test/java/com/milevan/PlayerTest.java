/*
 * Exercises EasyPlexMainPlayer and the screens around it: resume points sent to the server and
 * kept locally, the next-episode control, history lists, the in-player genre, series and server
 * pickers, subtitles, trailers, the web player and the choice of external players. Most tests
 * reach the player the way the app does. A details or series screen, or AppUtils.launchPlayer,
 * records a started activity, and the test builds EasyPlexMainPlayer from that intent with create
 * only. The test then drives start, resume, pause and stop itself, because the steps that send
 * resume points and history depend on those calls. await runs the main looper in short steps and
 * also sleeps, so work on other threads can finish. Tests that change server data through
 * LiveTvTest.call restore it in a finally block.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.MimeTypes;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.media.Resume;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.ui.player.activities.YoutubePlayer;
import com.milevan.ui.trailer.TrailerPreviewActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import api.ApiService;
import ads.MovieDetailFragment;
import ads.player.MediaStreamObserver;
import ads.player.PlayerSeriesAdapter;
import app.di3.AdSettingsProvider;
import app.di3.AppProvidersModule;
import app.di3.ServiceLocatorProvider;
import app.home.ui.HomeFragment2;
import app.util3.AppUtils;
import cast.CastSupport;
import playback.PlaybackRequest;
import prefs.AppPreferences;
import streams.DialogCallback;

/** The built-in player, from the intent the details screen sends it. */
@RunWith(AppRunner.class)
public class PlayerTest {

    /**
     * The application context, which the tests use to build intents and whose shadow records the
     * activities started on it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Wraps the "Preferences" file, the same file that PlansTest.stored and NotificationDao use,
     * so what signIn saves here is what the screens read.
     */
    private final AppPreferences prefs = new AppPreferences(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));

    @Test
    public void playsTheSeededStreamSendsTheResumePointWhenLeftAndResumesThere() throws Exception {
        // signIn also selects profile 11, which the local resume lookup below uses.
        ApiService api = signIn();
        Media movie = ApiClient.getService().getMediaDetail("9001", "code").blockingFirst();
        // Only create has run, so the player exists but has not started.
        ActivityController<EasyPlexMainPlayer> controller = play(movie);
        EasyPlexMainPlayer player = controller.get();
        // the user pauses while it loads, scrubs to 1.2 s and leaves
        player.controls.playPauseButton.performClick();
        // The play or pause tap before start clears playWhenReady, so the stream loads without
        // playing.
        assertFalse(player.player.getPlayWhenReady());
        controller.start().resume().visible();
        // Playback stays off, so the wait ends once the player reports ready, not after any
        // playing.
        await(() -> player.getPlayerState().playerReady.get());
        // The stream must be longer than 1.5 s, so that a seek to 1200 ms lands inside it.
        assertTrue(player.player.getDuration() > 1500);
        player.player.seekTo(1200);
        // Pausing the activity is what sends the resume point, and the position is exactly 1200
        // because nothing plays after the seek.
        controller.pause();
        // the server keeps one resume point per user and title
        await(() -> resumeOf(api, movie.getId()) != null && Integer.valueOf(1200).equals(resumeOf(api, movie.getId()).getResumePosition()));
        assertEquals(movie.getId(), resumeOf(api, movie.getId()).getMediaId());
        // and kept where the details screen reads it (offline resume of the chosen profile)
        AtomicReference<Resume> shown = new AtomicReference<>();
        // The movie id parsed to an int and profile 11 select the local row, and observeForever
        // keeps the LiveData active without a lifecycle owner.
        player.repository.resumeDao.getResumeByUser(Integer.parseInt(movie.getId()), 11).observeForever(shown::set);
        await(() -> shown.get() != null);
        assertEquals(Integer.valueOf(1200), shown.get().getResumePosition());
        // opened again on this device, it starts where the user left
        ActivityController<EasyPlexMainPlayer> reopened = play(movie);
        EasyPlexMainPlayer again = reopened.get();
        // Holding playback keeps the position from moving past 1200 before the exact comparison
        // below.
        again.player.setPlayWhenReady(false);
        reopened.start();
        await(() -> again.player.getCurrentPosition() == 1200);
    }

    @Test
    public void aMovieKeepsPlayingInPictureInPictureAndPausesOnceItsWindowCloses() throws Exception {
        signIn();
        ActivityController<EasyPlexMainPlayer> controller = play(ApiClient.getService().getMediaDetail("9001", "code").blockingFirst());
        EasyPlexMainPlayer player = controller.get();
        // Fully started, resumed and visible, so the player is already playing when the control is
        // clicked.
        controller.start().resume().visible();
        player.controls.resizeContainer.performClick();
        // After the resize control's click, pausing the activity leaves playback on; only the stop
        // below turns it off.
        controller.pause();
        assertTrue(player.player.getPlayWhenReady());
        controller.stop();
        assertFalse(player.player.getPlayWhenReady());
    }

    @Test
    public void eachEpisodeOfASeriesKeepsItsOwnResumePoint() throws Exception {
        // seasonOne signs in and waits until both episodes of season one are listed.
        ValleVoActivity series = seasonOne();
        // "Arrivals 2" watched to 2.3 s and left
        ActivityController<EasyPlexMainPlayer> second = episode(series, 1);
        EasyPlexMainPlayer arrivals2 = second.get();
        second.start().resume().visible();
        await(() -> arrivals2.getPlayerState().playerReady.get());
        arrivals2.player.seekTo(2300);
        // Pausing sends a resume point of 2300 ms for this episode.
        second.pause();
        // the server keeps it under that episode's id (as the history reads it)
        ApiService api = SignIn.api();
        await(() -> resumeOf(api, "11102") != null && Integer.valueOf(2300).equals(resumeOf(api, "11102").getResumePosition()));

        // "Arrivals 1" starts from its start, "Arrivals 2" where it was left
        ActivityController<EasyPlexMainPlayer> first = episode(series, 0);
        EasyPlexMainPlayer arrivals1 = first.get();
        // Each reopened player is held paused, so its position stays where it was restored.
        arrivals1.player.setPlayWhenReady(false);
        first.start();
        ActivityController<EasyPlexMainPlayer> again = episode(series, 1);
        EasyPlexMainPlayer arrivals2Again = again.get();
        arrivals2Again.player.setPlayWhenReady(false);
        again.start();
        await(() -> arrivals2Again.player.getCurrentPosition() == 2300);
        // The first episode has no stored point, so once it is ready it must still be at position
        // 0.
        await(() -> arrivals1.getPlayerState().playerReady.get());
        assertEquals(0, arrivals1.player.getCurrentPosition());
    }

    @Test
    public void aMoviePlayedAndLeftShowsItsResumeRowAndDownloadViewOnItsDetails() throws Exception {
        signIn();
        SignIn.licensed();
        ActivityController<MovieDetailsActivity> controller = details("3").setup();
        MovieDetailsActivity details = controller.get();
        // The play tap needs the loaded details, which exist once the view model holds them.
        await(() -> details.movieDetailViewModel.movieDetails.getValue() != null);
        // Before anything is played, the resume panel is hidden.
        assertEquals(View.GONE, details.binding.seasonPanel.getVisibility());
        details.binding.footerPanel.performClick();
        // The play tap recorded the player's start, and the player is built from that intent.
        ActivityController<EasyPlexMainPlayer> played = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).setup();
        await(() -> played.get().getPlayerState().playerReady.get());
        played.get().player.seekTo(1200);
        // Pausing after the seek sends the point; stop and destroy then end the player as leaving
        // it would.
        played.pause().stop().destroy();
        // back on the details (offline resume points, as seeded): its resume row and download view
        controller.pause().resume();
        // Pausing and resuming the details screen has it read its resume data again before the
        // panel is checked.
        await(() -> details.binding.seasonPanel.getVisibility() == View.VISIBLE);
        // The progress bar must show 12.
        assertEquals(12, details.binding.loadingBar.getProgress());
        // on screen: the progress and the remaining time
        assertTrue(details.binding.loadingBar.isShown());
        // The remaining time is shown as hours, minutes and seconds.
        assertEquals("0:00:08", details.binding.seasonText.getText().toString());
        assertTrue(details.binding.seasonText.isShown());
    }

    @Test
    public void anEpisodeLeftIsWhatBothSeriesScreensContinuePlaying() throws Exception {
        ValleVoActivity series = seasonOne();
        ActivityController<EasyPlexMainPlayer> second = episode(series, 1);
        // The second episode's link is read before the player starts, and both Continue buttons
        // must replay this link.
        String link = second.get().currentSource.getUrl();
        // Starting, resuming and pausing leaves the episode, which sends its resume point.
        second.start().resume().pause();

        // The series screen shows its resume panel once it has that point.
        await(() -> series.binding.topResume.getVisibility() == View.VISIBLE);
        series.binding.resumePlay.performClick();
        await(() -> shadowOf(series).peekNextStartedActivity() != null);
        // The Continue tap starts the player with a PlaybackRequest serialized under the
        // "easyplex_media_key" extra.
        PlaybackRequest continued = (PlaybackRequest) shadowOf(series).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        // The value that str returns for resumeSlot must be the second episode's id, "11102".
        assertEquals("11102", continued.str(continued.resumeSlot()));
        assertEquals(link, continued.getUrl());

        // the series screen a home row opens: its Continue
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // homeSeries adds the fragment to this bare host with only an id and a type, and the
        // fragment loads the rest itself.
        ValleVoFragment home = homeSeries(host);
        await(() -> home.binding.resumeLayout.getVisibility() == View.VISIBLE);
        home.binding.resumePlay.performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        continued = (PlaybackRequest) shadowOf(host).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("11102", continued.str(continued.resumeSlot()));
        assertEquals(link, continued.getUrl());
        // The title joins season, episode number and name.
        assertEquals("S01E2 : Arrivals 2", continued.getTitle());
    }

    @Test
    public void aHomeSeriesScreenClosedIsLeftAloneWhenALaterEpisodeIsLeft() throws Exception {
        SignIn.demo();
        SignIn.licensed();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Two passes, one per episode, each on a newly added series fragment.
        for (int position = 0; position < 2; position++) {
            ValleVoFragment serie = homeSeries(host);
            // Rows can be laid out only after both episodes have arrived.
            await(() -> serie.episodeAdapter != null && serie.episodeAdapter.getItemCount() == 2);
            RecyclerView rows = serie.binding.episodesRecycler;
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 1000);
            rows.findViewHolderForAdapterPosition(position).itemView.performClick();
            // The player is created, started, resumed and paused, which leaves the tapped episode.
            Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(host).getNextStartedActivity()).create().start().resume().pause();
            // The expected resume title: position 0 gives "S01E1 : Arrivals 1", and position 1
            // gives "S01E2 : Arrivals 2".
            String title = "S01E" + (position + 1) + " : Arrivals " + (position + 1);
            // contentEquals compares the expected title with the CharSequence the TextView holds.
            await(() -> title.contentEquals(serie.binding.resumeTitle.getText()));
            // back to the home
            host.getSupportFragmentManager().beginTransaction().remove(serie).commitNow();
        }
    }

    @Test
    public void nextWithinASeriesKeepsTheSeasonTheSeriesScreensContinueTitles() throws Exception {
        ValleVoActivity series = seasonOne();
        ActivityController<EasyPlexMainPlayer> controller = episode(series, 0);
        controller.start().resume().visible();
        // lockButton2 is the control that moves to the next episode, as the test of the next
        // control shows.
        controller.get().controls.lockButton2.performClick();
        // Pausing after the switch leaves the second episode, not the first.
        controller.pause();

        await(() -> "S01E2 : Arrivals 2".contentEquals(series.binding.resumePlayTitle.getText()));
        series.binding.resumePlay.performClick();
        await(() -> shadowOf(series).peekNextStartedActivity() != null);
        assertEquals("S01E2 : Arrivals 2", ((PlaybackRequest) shadowOf(series).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).getTitle());
    }

    /** The series screen a home row opens on "Harbor Lights", in the host's content. */
    private static ValleVoFragment homeSeries(AppCompatActivity host) {
        // A Media with only the id "11" and the type "serie" is enough here.
        Media serie = new Media();
        serie.setId("11");
        serie.setType("serie");
        ValleVoFragment home = new ValleVoFragment();
        Bundle args = new Bundle();
        // The fragment reads its Media from the "movie" argument.
        args.putParcelable("movie", serie);
        home.setArguments(args);
        // commitNow attaches the fragment and builds its view before returning, so the caller can
        // use its binding at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    @Test
    public void nextPlaysTheFollowingEpisodeOfTheSeason() throws Exception {
        ActivityController<EasyPlexMainPlayer> controller = episode(seasonOne(), 0);
        EasyPlexMainPlayer player = controller.get();
        controller.start().resume().visible();
        // The first row plays the first episode.
        assertEquals("Arrivals 1", player.currentSource.getEpisodeName());

        // The next control switches the source at once, before any wait.
        player.controls.lockButton2.performClick();
        assertEquals("Arrivals 2", player.currentSource.getEpisodeName());
        assertEquals("S01E2 : Arrivals 2", player.currentSource.getTitle());
        // The player's state now carries the second episode's id.
        assertEquals("11102", player.getPlayerState().getMediaId());
        // The new source still has to load and reach ready.
        await(() -> player.getPlayerState().playerReady.get());
    }

    @Test
    public void theDrawersHistoryAndContinueWatchingsMoreListTheWatchedTitlesAndOneOpensFromThere() throws Exception {
        SignIn.demo();
        // Two movies are each played until ready and then left, which writes their history
        // entries.
        for (String id : new String[]{"9001", "9002"}) {
            ActivityController<EasyPlexMainPlayer> watched = play(ApiClient.getService().getMediaDetail(id, "code").blockingFirst());
            watched.start().resume().visible();
            await(() -> watched.get().getPlayerState().playerReady.get());
            watched.pause();
        }
        BaseActivity main = MainTabs.open(R.id.navigation_home);
        SignIn.licensed();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The drawer's History item and the home's more link each open a dialog with the same
        // list, and both are checked the same way.
        for (View entry : new View[]{home.drawerHeaderBinding.menuHistory, home.binding.historyMore}) {
            entry.performClick();
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
            // Both entries must be in the adapter before layout, or the second row would not
            // exist.
            await(() -> list.getAdapter().getItemCount() == 2);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            assertEquals(Arrays.asList("Night Circuit", "The Quiet Harbor"), Arrays.asList(rowTitle(list, 0), rowTitle(list, 1)));
        }
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres)).getChildAt(0).performClick();
        // After the loop, the latest dialog is the one the more link opened; tapping its first row
        // opens that movie's details in the home's container.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MovieDetailFragment);
        // The same tap also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Media opened = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireArguments().getParcelable("movie");
        assertEquals("Night Circuit", opened.getTitle());
    }

    @Test
    public void aMoviePlayedOnceFromTheHomesMovieScreenStandsOnceInTheHistoryAndOpensFromThere() throws Exception {
        SignIn.demo();
        SignIn.licensed();
        MovieDetailFragment details = new MovieDetailFragment();
        AppCompatActivity host = AdsTest.host(details, "3", "movie"); // "Paper Moons"
        // The play control gets its listener only after the details load, so the test waits for
        // the listener.
        await(() -> details.binding.castLayout.hasOnClickListeners());
        // play: the screen writes its history entry, the player its own (with the link) when left
        details.binding.castLayout.performClick();
        ActivityController<EasyPlexMainPlayer> played = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(host).getNextStartedActivity()).setup();
        await(() -> played.get().getPlayerState().playerReady.get());
        // Pausing leaves the player, which writes its own history entry.
        played.pause();
        AtomicReference<List<History>> kept = new AtomicReference<>();
        played.get().repository.historyRepository.getAllHistory().observeForever(kept::set);
        // The wait ends once a stored entry carries a link, which marks the player's write.
        await(() -> kept.get() != null && kept.get().stream().anyMatch(h -> h.link != null));

        BaseActivity main = MainTabs.open(R.id.navigation_home);
        SignIn.licensed();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        home.drawerHeaderBinding.menuHistory.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // Waiting for more than zero rows and then asserting exactly one makes a second entry for
        // the same movie fail the test.
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Paper Moons", rowTitle(list, 0));
        list.getChildAt(0).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MovieDetailFragment);
        Media opened = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireArguments().getParcelable("movie");
        assertEquals("Paper Moons", opened.getTitle());
    }

    private static String rowTitle(RecyclerView list, int position) {
        // The row must be laid out first, because for an unlaid position
        // findViewHolderForAdapterPosition returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.home_row_title)).getText().toString();
    }

    /** The seeded user, behind the licence check, on the first season of "Harbor Lights". */
    private ValleVoActivity seasonOne() throws InterruptedException {
        SignIn.demo();
        SignIn.licensed();
        // Opens the series screen for id "11".
        ValleVoActivity series = SeriesTest.open(ValleVoActivity.class, "11", "serie");
        // Season one has two episodes, indexed 0 and 1 by episode and by the tests.
        await(() -> series.episodeAdapter != null && series.episodeAdapter.getItemCount() == 2);
        return series;
    }

    /** The player, created from the intent a tap on the season's row at position sends. */
    private static ActivityController<EasyPlexMainPlayer> episode(ValleVoActivity series, int position) {
        // The list is measured and laid out on every call, because an unlaid RecyclerView has no
        // view holders to tap.
        RecyclerView rows = series.binding.recyclerViewEpisodes;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Only create runs here, which leaves start, resume and pause to the caller.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(series).getNextStartedActivity()).create();
    }

    @Test
    public void aLinkTheServerDoesNotServeShowsThePlayersError() throws Exception {
        Media movie = ApiClient.getService().getMediaDetail("9001", "code").blockingFirst();
        // Keeps the first video's link but swaps its file name from "sample.wav" to "gone.mp4", a
        // file the server does not serve.
        String gone = movie.getVideos().get(0).getLink().replace("sample.wav", "gone.mp4");
        EasyPlexMainPlayer player = play(movie, gone).start().resume().visible().get();

        // The player reports an error for the missing file.
        await(() -> player.player.getPlayerError() != null);
        assertEquals(app.getString(R.string.player_stream_unavailable), ShadowToast.getTextOfLatestToast());
        // After the error, the related frame is shown, and the player never became ready.
        assertEquals(View.VISIBLE, player.binding.relatedFrame.getVisibility());
        assertFalse(player.getPlayerState().playerReady.get());
    }

    @Test
    public void aPickedZippedSubtitleIsDownloadedUnpackedAndPlayed() throws Exception {
        StartTour.online();
        Media movie = ApiClient.getService().getMediaDetail("9001", "code").blockingFirst();
        EasyPlexMainPlayer player = play(movie).start().resume().visible().get();
        await(() -> player.getPlayerState().playerReady.get());

        // The subtitles button opens a bottom sheet, and the first child of that sheet is the list
        // of subtitles.
        player.findViewById(R.id.player_subtitles).performClick();
        RecyclerView list = (RecyclerView) ((ViewGroup) player.bottomSheetDialog
                .findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // the zipped one
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.eptitle).performClick();
        // The wait is done once the session records a language and the player lists tracks for the
        // new item.
        await(() -> player.getPlayerSession().subtitleLanguage != null && !player.player.getCurrentTracks().isEmpty());

        // played beside the stream from the unpacked file, on the text track the player picks
        String unpacked = player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.getPath();
        assertTrue(new String(Files.readAllBytes(Paths.get(unpacked)), StandardCharsets.UTF_8).contains("fr.srt line one"));
        // The text track group must exist, be selected and carry SubRip.
        Tracks.Group text = player.player.getCurrentTracks().getGroups().stream()
                .filter(g -> g.getType() == C.TRACK_TYPE_TEXT).findFirst().get();
        assertTrue(text.isSelected());
        assertEquals(MimeTypes.APPLICATION_SUBRIP, text.getTrackFormat(0).sampleMimeType);
        assertEquals("French", player.getPlayerSession().subtitleLanguage);
        // its cues reach the player's text output, which the player view's subtitle view shows
        // (Robolectric's audio sink takes the whole stream at once: the player's own clock runs without it)
        player.player.setTrackSelectionParameters(player.player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        // Playback restarts from the start with audio off, so the cues are rendered on the
        // player's clock.
        player.player.seekTo(0);
        player.player.play();
        // Cue text is a CharSequence, so it is compared by content.
        await(() -> player.player.getCurrentCues().cues.stream().anyMatch(c -> "fr.srt line one".contentEquals(c.text)));
    }

    @Test
    public void aGenrePickedInThePlayerPagesItsTitlesFromTheServer() throws Exception {
        signIn();
        Media movie = ApiClient.getService().getMediaDetail("9001", "code").blockingFirst();
        EasyPlexMainPlayer player = play(movie).start().resume().visible().get();
        Spinner genres = player.findViewById(R.id.movies_list_spinner);
        // The genre spinner is filled with five genres from the server.
        await(() -> genres.getAdapter() != null && genres.getAdapter().getCount() == 5);

        // showGenreLists shows the genre panel with its paged list.
        player.showGenreLists();
        RecyclerView list = player.findViewById(R.id.rv_featured);
        // Before any pick, the list holds Night Circuit and Small Fires; titles yields null until
        // a paged list exists, which keeps the wait going.
        await(() -> Arrays.asList("Night Circuit", "Small Fires").equals(titles(list)));
        // Index 3 is Science Fiction, and the paged list reloads for it.
        genres.setSelection(3);
        await(() -> Arrays.asList("Night Circuit", "Orbit of Salt").equals(titles(list)));
        assertEquals("Science Fiction", ((TextView) player.findViewById(R.id.view_text_genre_name_selected)).getText().toString());
    }

    @Test
    public void aMovieTappedInThePlayersGenreListPlaysInPlaceUnlessItHasNoStreamOrIsForSubscribers() throws Exception {
        signIn();
        EasyPlexMainPlayer player = play(ApiClient.getService().getMediaDetail("3", "code").blockingFirst()).start().resume().visible().get();
        // Genre index 1, Drama, lists The Quiet Harbor and Paper Moons.
        RecyclerView list = genre(player, R.id.movies_list_spinner, R.id.rv_featured, 1, "The Quiet Harbor", "Paper Moons");
        assertEquals("Drama", ((TextView) player.findViewById(R.id.view_text_genre_name_selected)).getText().toString());
        // Tapping the first row's click area plays that movie in the same player.
        tap(list, 0, R.id.clickArea);
        await(() -> "The Quiet Harbor".equals(player.currentSource.getTitle()));
        // The new source's link must be the first video link of media "1".
        assertEquals(ApiClient.getService().getMediaDetail("1", "code").blockingFirst().getVideos().get(0).getLink(), player.currentSource.getUrl());

        // the server's admin turns Small Fires' stream off: the player says so and goes on
        LiveTvTest.call("PUT", "admin/movies/5", null, "enable_stream=0");
        try {
            list = genre(player, R.id.movies_list_spinner, R.id.rv_featured, 0, "Night Circuit", "Small Fires");
            // Toasts are cleared so that the wait ends only on a toast from this tap.
            ShadowToast.reset();
            tap(list, 1, R.id.clickArea);
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(player.getString(R.string.stream_is_currently_not_available_for_this_media), ShadowToast.getTextOfLatestToast());
            // The current source is unchanged.
            assertEquals("The Quiet Harbor", player.currentSource.getTitle());
        } finally {
            LiveTvTest.call("PUT", "admin/movies/5", null, "enable_stream=1");
        }
        // Orbit of Salt is for subscribers
        list = genre(player, R.id.movies_list_spinner, R.id.rv_featured, 3, "Night Circuit", "Orbit of Salt");
        tap(list, 1, R.id.clickArea);
        // This tap shows a dialog with text_view_go_pro instead of playing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro) != null);
        assertEquals("The Quiet Harbor", player.currentSource.getTitle());
    }

    @Test
    public void aSeriesTappedInThePlayersGenreListPlaysItsFirstEpisodeInPlace() throws Exception {
        // The player starts on the first episode of Harbor Lights.
        EasyPlexMainPlayer player = episode(seasonOne(), 0).start().resume().visible().get();
        // Signal Lost is for subscribers: the server's admin opens it to all for this test
        LiveTvTest.call("PUT", "admin/series/12", null, "premium=0");
        try {
            // Series spinner index 3 lists Signal Lost alone.
            RecyclerView list = genre(player, R.id.series_list_spinner, R.id.rv_series_featured, 3, "Signal Lost");
            assertEquals("Science Fiction", ((TextView) player.findViewById(R.id.view_text_serie_genre_name_selected)).getText().toString());
            // Rows in the series list take the tap on their card.
            tap(list, 0, R.id.card);
            // The first episode of Signal Lost plays in the same player.
            await(() -> "S01E1 : Static 1".equals(player.currentSource.getTitle()));
        } finally {
            LiveTvTest.call("PUT", "admin/series/12", null, "premium=1");
        }
        // The series is read again after the restore, and the played link must be the first stream
        // link of its first episode.
        Media signalLost = ApiClient.getService().getSeriesShow("12", "code").blockingFirst();
        assertEquals(signalLost.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(0).getLink(), player.currentSource.getUrl());
    }

    @Test
    public void aSeriesPickedInThePlayersSeriesRowWhoseFirstEpisodeHasNoLinkSaysItHasNoStreamInsteadOfAskingToSignIn() throws Exception {
        EasyPlexMainPlayer player = episode(seasonOne(), 0).start().resume().visible().get();
        // No screen of the player builds its series row (PlayerSeriesAdapter) yet: its row is built as
        // the player would, and a tap's answer, Harbor Lights with no link on its first episode, handed over
        PlayerSeriesAdapter row = new PlayerSeriesAdapter(player, player, player.historyCleaner, player.settingsManager, player.adSettings, player.repository);
        // The series is fetched through the player's own repository.
        Media serie = player.repository.getSerieDetail("11").blockingFirst();
        // The first episode of the fetched series has availability 1.
        assertEquals(1, serie.getSeasons().get(0).getEpisodes().get(0).getAvailability());
        // Clearing the links of this fetched copy leaves the first episode with none.
        serie.getSeasons().get(0).getEpisodes().get(0).getLinks().clear();
        // The latest dialog is kept to show afterwards that no new dialog appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        // Toasts are reset so that only one from this answer is read.
        ShadowToast.reset();
        // The view holder is created for a plain FrameLayout parent with view type 0, and onNext
        // gets the series as a tap's answer.
        new MediaStreamObserver(row.onCreateViewHolder(new android.widget.FrameLayout(player), 0)).onNext(serie);

        assertEquals(player.getString(R.string.stream_is_currently_not_available_for_this_media), ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the same, so no sign-in dialog was shown.
        assertEquals(before, ShadowDialog.getLatestDialog());
        // No screen was started.
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void anAnimeEpisodeShowsTheAnimeGenreListWhereAnotherAnimeTappedPlaysItsFirstEpisodeInPlace() throws Exception {
        SignIn.demo();
        // Opens the anime screen for id "21".
        AnimeDetailsActivity screen = SeriesTest.open(AnimeDetailsActivity.class, "21", "anime");
        // The row list is filled once resumeController has items.
        await(() -> screen.resumeController != null && screen.resumeController.getItemCount() > 0);
        RecyclerView rows = screen.binding.trailerList;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Tapping the first row of trailerList records the player's start, and the player is built
        // from that intent.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(screen).getNextStartedActivity())
                .create().start().resume().visible().get();

        // Series spinner index 4, Animation, lists Sky Lantern Academy and Iron Fox.
        RecyclerView list = genre(player, R.id.series_list_spinner, R.id.rv_series_featured, 4, "Sky Lantern Academy", "Iron Fox");
        assertEquals("Animation", ((TextView) player.findViewById(R.id.view_text_serie_genre_name_selected)).getText().toString());
        tap(list, 1, R.id.clickArea);
        await(() -> "Iron Fox".equals(player.currentSource.getTitle()));
        // Iron Fox is anime "22", and the first stream link of its first episode must be what
        // plays.
        Media ironFox = ApiClient.getService().getAnimeShow("22", "code").blockingFirst();
        assertEquals(ironFox.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(0).getLink(), player.currentSource.getUrl());
    }

    /** The controls' menu, Genre, then the genre at index in the panel's spinner: its titles once the server pages them. */
    private static RecyclerView genre(EasyPlexMainPlayer player, int spinner, int listId, int index, String... titles) throws InterruptedException {
        Spinner genres = player.findViewById(spinner);
        // Waits for the spinner's five genres; without them the selection below would have nothing
        // to choose.
        await(() -> genres.getAdapter() != null && genres.getAdapter().getCount() == 5);
        // lockIcon opens the controls' menu as an AlertDialog.
        player.controls.lockIcon.performClick();
        android.widget.ListView menu = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 4 of the menu is Genre, and performItemClick with position and id 4 runs its click
        // as a tap would.
        menu.performItemClick(null, 4, 4);
        // Choosing the genre reloads the list shown for it.
        genres.setSelection(index);
        RecyclerView list = player.findViewById(listId);
        // The genre panel must be open, so its list is visible.
        assertEquals(View.VISIBLE, list.getVisibility());
        // Waits until the paged titles equal the expected ones, in order.
        await(() -> Arrays.asList(titles).equals(titles(list)));
        // The list is laid out so that the caller can tap its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static void tap(RecyclerView list, int position, int view) {
        // The position must be laid out and its row must hold a view with that id; otherwise the
        // lookup yields null and the test ends with a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
    }

    private static List<String> titles(RecyclerView list) {
        // Yields null while there is no adapter or no paged list yet, which an equals check in
        // await reads as not yet.
        if (list.getAdapter() == null || ((PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList() == null) return null;
        // Each item of the current paged list is read as a Media title.
        return ((PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList().stream().map(m -> ((Media) m).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void aServerPickedInThePlayerOpensTheWebPlayerOrPlaysItsLink() throws Exception {
        signIn();
        Media movie = ApiClient.getService().getMediaDetail("9002", "code").blockingFirst();
        EasyPlexMainPlayer player = play(movie).start().resume().visible().get();

        // Server 1 leads to the web player, which is started on the application.
        pickServer(player, 1);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), web.getComponent().getClassName());
        // The web player gets server 1's link in the "link" extra.
        assertEquals(movie.getVideos().get(1).getLink(), web.getStringExtra("link"));

        // a direct server plays its link in the player itself
        pickServer(player, 0);
        // Server 0 plays its link as the player's current item.
        assertEquals(movie.getVideos().get(0).getLink(), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // After a pick, the player's bottomSheetDialog is null.
        assertEquals(null, player.bottomSheetDialog);
    }

    @Test
    public void aYoutubeServerPickedInThePlayerIsResolvedAndWithNoNetworkEndsInTheResolversError() throws Exception {
        signIn();
        Media movie = ApiClient.getService().getMediaDetail("9002", "code").blockingFirst();
        EasyPlexMainPlayer player = play(movie).start().resume().visible().get();

        pickServer(player, 2); // its link is a YouTube page: the resolver's queue asks for it
        // With no network, the resolver fails and shows the toast "Error".
        await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        // The player keeps the first video's link.
        assertEquals(movie.getVideos().get(0).getLink(), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    private static void pickServer(EasyPlexMainPlayer player, int position) {
        // showServers opens the bottom sheet, and the first child of that sheet is the list of
        // servers.
        player.showServers();
        RecyclerView list = (RecyclerView) ((ViewGroup) player.bottomSheetDialog
                .findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // A server is picked by a click on its title view.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.eptitle).performClick();
    }

    @Test
    public void anEmbedSourceOpensTheWebPlayerOnItsLink() {
        Media movie = ApiClient.getService().getMediaDetail("9002", "code").blockingFirst();
        // Takes the first video whose embed() equals 1.
        DialogCallback embed = movie.getVideos().stream().filter(v -> v.embed() == 1).findFirst().get();
        Intent intent = new Intent(app, EmbedActivity.class).putExtra("link", embed.link());

        EmbedActivity web = Robolectric.buildActivity(EmbedActivity.class, intent).setup().get();

        // The seeded embed link ends in "/api/webview".
        assertTrue(embed.link().endsWith("/api/webview"));
        // The web view must have loaded exactly that link.
        assertEquals(embed.link(), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void aTrailerPlaysItsPreviewOrOpensTheYoutubePlayer() throws Exception {
        // 9002 has a preview video.
        Media withPreview = ApiClient.getService().getMediaDetail("9002", "code").blockingFirst();
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class,
                new Intent(app, TrailerPreviewActivity.class).putExtra("movie", withPreview)).setup().get();
        Player trailer = preview.binding.playerView.getPlayer();
        // The wait ends at STATE_READY or STATE_ENDED, since both are at least ready.
        await(() -> trailer.getPlaybackState() >= Player.STATE_READY);
        assertEquals(withPreview.getPreviewVideo(), trailer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Night Circuit", preview.binding.title.getText().toString());

        // 9003 has no preview, so its screen starts YoutubePlayer with the link "papermoons".
        Media youtubeOnly = ApiClient.getService().getMediaDetail("9003", "code").blockingFirst();
        Robolectric.buildActivity(TrailerPreviewActivity.class,
                new Intent(app, TrailerPreviewActivity.class).putExtra("movie", youtubeOnly)).setup();
        Intent youtube = shadowOf(app).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals("papermoons", youtube.getStringExtra("link"));
        // Building the YouTube screen from that intent shows that its setup completes.
        Robolectric.buildActivity(YoutubePlayer.class, youtube).setup();
    }

    @Test
    public void theStreamChoiceDialogHandsTheSeededLinkToVlcOrMx() throws Exception {
        PlansTest.signIn("demo@example.com", "demo1234");
        // enable_vlc is stored as "1" before the details screen opens.
        PlansTest.stored("settings", "enable_vlc", "1");
        // The first video link of media "3", which each external player must receive.
        String link = ApiClient.getService().getMediaDetail("3", "code").blockingFirst().getVideos().get(0).getLink();
        MovieDetailsActivity details = details("3").setup().get();
        // Each row id is paired by index with the package its intent must name.
        String[] players = {"org.videolan.vlc", "com.mxtech.videoplayer.ad"};
        int[] rows = {R.id.vlc, R.id.mxPlayer};
        for (int i = 0; i < rows.length; i++) {
            Intent sent = choose(details, rows[i]);
            assertEquals(players[i], sent.getPackage());
            assertEquals(Uri.parse(link), sent.getData());
            assertEquals("video/*", sent.getType());
        }
    }

    @Test
    public void withNoCastDeviceTheDetailsScreenLeavesCastAsideAndPlaysInTheBuiltInPlayer() throws Exception {
        PlansTest.signIn("demo@example.com", "demo1234");
        PlansTest.stored("settings", "enable_vlc", "1");
        ActivityController<MovieDetailsActivity> controller = details("3").setup();
        MovieDetailsActivity details = controller.get();
        // no cast options are declared: the screen's cast hooks stand aside and no session is kept
        controller.pause().resume();
        // No cast support is reported for this activity.
        assertFalse(CastSupport.isSupported(details));
        assertNull(details.getCastContext());
        assertNull(details.castSession);
        // so play offers this device's players instead of casting, and the built-in one plays
        assertEquals(EasyPlexMainPlayer.class.getName(), choose(details, R.id.easyplexPlayer).getComponent().getClassName());
    }

    private ActivityController<MovieDetailsActivity> details(String id) {
        // Only the id and the type are set; the details screen loads the rest.
        Media movie = new Media();
        movie.setId(id);
        movie.setType("movie");
        // The Media travels under the "movie" extra, and the caller runs setup.
        return Robolectric.buildActivity(MovieDetailsActivity.class, new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie));
    }

    /** Taps play once the details are in, picks the player's row in the choice dialog and confirms. */
    private static Intent choose(MovieDetailsActivity details, int row) throws InterruptedException {
        // A play tap before the details are loaded would find nothing to play.
        await(() -> details.movieDetailViewModel.movieDetails.getValue() != null);
        details.binding.footerPanel.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(row).performClick();
        // Confirming dismisses the dialog and starts the chosen player.
        choice.findViewById(R.id.confirmChoice).performClick();
        assertFalse(choice.isShowing());
        // Returns the chosen player's intent, or null if nothing was started.
        return shadowOf(details).getNextStartedActivity();
    }

    private ActivityController<EasyPlexMainPlayer> play(Media movie) {
        // Plays the movie's first video link.
        return play(movie, movie.getVideos().get(0).getLink());
    }

    /** The player, created from the intent the details screen sends for this link. */
    private ActivityController<EasyPlexMainPlayer> play(Media movie, String link) {
        // Launching on the application records the intent on the application's shadow, where the
        // next line reads it.
        AppUtils.launchPlayer(app, movie, link, "", null, null, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The launch must target the built-in player.
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        // Only create runs here, which leaves the rest of the lifecycle to the caller.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).create();
    }

    /** The seeded user signs in and picks the seeded profile (profile selection is on). */
    private ApiService signIn() {
        StartTour.online();
        // Settings are saved first, then the token, then the user, because the user call goes
        // through a service the providers build from the saved settings.
        prefs.saveSettings(ApiClient.getService().getSettings("code").blockingFirst());
        prefs.saveToken(ApiClient.getService().login("demo@example.com", "demo1234").blockingFirst().getAccessToken());
        AppProvidersModule module = new AppProvidersModule();
        ApiService api = (ApiService) new ServiceLocatorProvider(module, new AdSettingsProvider(module, () -> app)).get();
        prefs.saveUser(api.getUser().blockingFirst());
        // Profile 11 is the profile that the local resume rows are looked up by, and commit stores
        // it before any player reads it.
        prefs.editor.putInt("profile_id", 11).commit();
        return api;
    }

    private static Resume resumeOf(ApiService api, String id) {
        try {
            // Any RuntimeException from the call, such as the one blockingFirst raises for an
            // error reply, is read as no point yet, so await can keep polling.
            return api.getMovieResumeShow(id, "code").blockingFirst();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds: each runs the main looper's tasks due within 20 ms, then sleeps 20
        // ms of real time so work on other threads can finish, which gives at most about 4 s of
        // looper time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A condition still false after the last round fails the test here.
        assertTrue(done.getAsBoolean());
    }
}
