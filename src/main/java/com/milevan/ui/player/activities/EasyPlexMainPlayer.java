/*
 * Hosts an ExoPlayer with data-bound controls in its overlay. The controls are driven by a
 * PlayerState, which calls back through this activity's PlaybackController methods. onCreate
 * checks the request's URL, forced login and premium access, then loads the genre spinners and
 * calls startPlayback. startPlayback builds a new player for each request and seeks to a start
 * position or a stored resume point. Switching to another title or episode saves the old resume
 * point first, while a server or subtitle change keeps the position. Each pause saves the resume
 * point and the history row, and dismissDialogs keeps at most one bottom sheet (subtitles or
 * servers) open.
 */
package com.milevan.ui.player.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.media.Resume;

import java.util.Collections;

import ads.player.PlayerLinkAdapter;
import ads.player.SubtitleAdapter;
import ads.player.SubtitleAdapter2;
import app.databinding.MovieDetailsBinding;
import app.model2.HomeData;
import app.paging2.AppComponent;
import app.settings.AdSettings;
import app.util3.AppUtils;
import app.viewmodel.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.HistoryCleaner;
import managers.PreferencesCache;
import playback.PlaybackRequest;
import player.PlayerState;
import prefs.AppPreferences;
import timber.log.Timber;

/**
 * The built-in player. Started with the extras "easyplex_media_key" (the {@link PlaybackRequest}
 * to play) and "movie" (the {@link Media}, optional). Plays the stream on ExoPlayer, seeks to the
 * stored resume point and, when left, stores the new one locally and sends it to the server.
 */
public class EasyPlexMainPlayer extends AppCompatActivity implements Player.Listener, ads.player.PlayerActivityHost,
        playback.PlaybackController {

    /**
     * Intent keys: the request is read as Serializable, the media as Parcelable.
     */
    public static final String EXTRA_REQUEST = "easyplex_media_key";
    public static final String EXTRA_MEDIA = "movie";
    public static final int REQUEST_CODE = 1001;
    /** Shared dialog mode flag of the in-player panels (0 = none open). */
    public static int defaultFlag = 0;

    // Injected (app/injection/EasyPlexMainPlayerMembersInjector).
    public ViewModelFactory viewModelFactory;
    /**
     * Read for the "main_account" flag, which decides whose resume point is used.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;
    public HistoryCleaner historyCleaner;
    public PreferencesCache preferencesCache;
    public AppPreferences appPreferences;
    public AdSettings cacheManager;
    /**
     * Local DAOs and the API; resume and history saving return early while it is null.
     */
    public AppComponent repository;
    public boolean autoplay;

    // Aliases of the injected objects under the names the in-player helpers use.
    public AppPreferences settingsManager;
    public AppPreferences authManager;
    public AppPreferences settings;
    public AdSettings adSettings;

    public MovieDetailsBinding binding;
    /** The controls over the video (layout_player_controls), bound to {@link #playerState}. */
    public app.databinding.PlayerControlsBinding2 controls;
    /** Moves the controls' position and seek bar along while playing. */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            playerState.updateProgress();
            // Posts itself again every second only while playing; onIsPlayingChanged starts it and
            // removes any pending tick first.
            if (player != null && player.isPlaying()) binding.getRoot().postDelayed(this, 1000);
        }
    };
    public ExoPlayer player;
    public EasyPlexMainPlayer activityRef = this;
    /**
     * Created once with the activity and given the player on each startPlayback, so the bound
     * controls survive player rebuilds.
     */
    public final PlayerState playerState = new PlayerState();
    public PlaybackRequest currentSource;
    public Media currentMedia;
    /** Binds the screen's title to the media being played. */
    public final PlayerHelper playerHelper = new PlayerHelper();

    public final class PlayerHelper {
        public void bind(Media media) {
            if (media != null) {
                setTitle(media.getTitle());
            }
        }
    }
    /**
     * Kept after the first save so later saves reuse the same History object.
     */
    public History history;
    public String pendingTitle;
    public int playbackRetries;
    public boolean adFinished;
    public final MutableLiveData<String> selectedUrl = new MutableLiveData<>();
    public SubtitleAdapter2 subtitleAdapter;
    public SubtitleAdapter2 subtitleAdapter2;
    public SubtitleAdapter relatedAdapter;
    public PlayerLinkAdapter trackHelper;
    public MaxInterstitialAd interstitialAd;
    public BottomSheetDialog bottomSheetDialog;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** In-player genre lists: the account and the row adapters of movies, series and animes. */
    public HistoryCleaner sourceUtils;
    public app.paging2.AnimeLocalSource appSettings;
    public adapters.PlayerMoviesAdapter genreMoviesAdapter;
    public ads.player.MediaAdapter sourceReadyState;
    public ads.player.MediaListAdapter playerBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate; the aliases below copy injected fields, so they
        // are valid only after this line.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Helpers read the same objects under these names; they must be set before any helper is
        // created.
        settingsManager = appPreferences;
        authManager = appPreferences;
        settings = appPreferences;
        adSettings = cacheManager;
        sourceUtils = historyCleaner;
        binding = (MovieDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.setLifecycleOwner(this);
        binding.related.setOnClickListener(v -> finish());
        binding.castLayout.setOnClickListener(v -> onRetry());
        findViewById(R.id.close_premuim).setOnClickListener(new app.listeners.BackOrOpenClickListener(this, 2));
        findViewById(R.id.player_subtitles).setOnClickListener(v -> showSubtitles());
        // The close buttons of the servers and subtitles panels (close_qualities, close_substitle).
        binding.downloadButton.setOnClickListener(new app.genres.ButtonClickListener(this, 1));
        binding.shareButton.setOnClickListener(new app.genres.PlayerClickListener(this, 1));
        // The controls are inflated into the player view's overlay and attached at once; the
        // built-in controller is turned off so only these show.
        controls = (app.databinding.PlayerControlsBinding2) DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_player_controls, binding.playerView.getOverlayFrameLayout(), true);
        binding.playerView.setUseController(false);
        // PlayerState gets the controls' root, this activity as playback controller and a resize
        // controller for the player view, before the binding takes it.
        playerState.controllerView = controls.getRoot();
        playerState.playbackController = this;
        playerState.resizeController = new resize.ResizeModeController(binding.playerView);
        controls.setLifecycleOwner(this);
        controls.setPlayerViewModel(playerState);
        // Pending bindings run now so the controls show the state from the start.
        controls.executePendingBindings();
        // A tap on the video shows or hides the controls.
        binding.playerView.getOverlayFrameLayout().setOnClickListener(v ->
                playerState.controlsVisible.set(!Boolean.TRUE.equals(playerState.controlsVisible.get())));

        currentSource = (PlaybackRequest) getIntent().getSerializableExtra(EXTRA_REQUEST);
        currentMedia = getIntent().getParcelableExtra(EXTRA_MEDIA);
        // A missing or blank URL ends the screen before any player is built or genre call is made.
        if (currentSource == null || currentSource.getUrl() == null || currentSource.getUrl().trim().isEmpty()) {
            Toast.makeText(this, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        AppPreferences.Account account = appPreferences.getUser();
        // Forced login (setting 1) without an access token ends the screen.
        if (appPreferences.getSettings().getForceLogin() == 1 && account.getAccessToken() == null) {
            Toast.makeText(this, R.string.player_login_required, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // A premium request on an account whose code is not 1 shows the premium panel instead of
        // playing; no player is built, so the pause and stop handlers skip their saving.
        if (currentSource.getPremium() == 1 && account.getCode() != 1) {
            hideProgressOverlay();
            binding.downloadFrame.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.player_premium_required, Toast.LENGTH_LONG).show();
            return;
        }
        // Genres load in parallel with the start of playback; that subscription is held in
        // disposables and ends with the screen.
        loadGenreLists();
        startPlayback(currentSource);
    }

    /**
     * The in-player genre lists: the server's genres fill the movies spinner and the series spinner (anime genres
     * when an anime plays); a pick pages that genre's titles into the list below it.
     */
    private void loadGenreLists() {
        // One holder is shared by all three selection listeners.
        app.subtitles.PlayerFragmentHolder holder = new app.subtitles.PlayerFragmentHolder(this);
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner<com.milevan.data.model.genres.Genre> movies = findViewById(R.id.movies_list_spinner);
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner<com.milevan.data.model.genres.Genre> series = findViewById(R.id.series_list_spinner);
        disposables.add(repository.loadGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres -> {
                    movies.setItem(genres.getGenres());
                    movies.setOnItemSelectedListener(new GenreSelectionListener(holder));
                    series.setItem(genres.getGenres());
                    // The series spinner's listener depends on the request type: "anime" gets the
                    // anime listener, any other type the series one.
                    series.setOnItemSelectedListener("anime".equals(currentSource.getType())
                            ? new GenreSelectionListener3(holder) : new GenreSelectionListener2(holder));
                }, e -> Timber.e(e, "genres not loaded")));
    }

    /** Shows the genre list of the played kind (movies, else series and animes), closed by its close button. */
    public void showGenreLists() {
        // Type "0" means a movie; every other type uses the series panel.
        boolean movie = "0".equals(currentSource.getType());
        // Each panel's frame, spinner, selected-genre label and list, shown and hidden together.
        int[] panel = movie ? new int[]{R.id.frame_layout_movies_list, R.id.movies_list_spinner, R.id.view_text_genre_name_selected, R.id.rv_featured}
                : new int[]{R.id.frame_layout_series_list, R.id.series_list_spinner, R.id.view_text_serie_genre_name_selected, R.id.rv_series_featured};
        for (int id : panel) findViewById(id).setVisibility(View.VISIBLE);
        View close = findViewById(movie ? R.id.close_movies_list : R.id.close_series_list);
        close.setVisibility(View.VISIBLE);
        // The close button hides the same views and then itself; each call sets a fresh listener
        // on it.
        close.setOnClickListener(v -> {
            for (int id : panel) findViewById(id).setVisibility(View.GONE);
            close.setVisibility(View.GONE);
        });
    }

    /** Puts a genre's paged titles (GenreDetailsObserver, 2, 3) in its panel's list. */
    public void showGenreList(int listId, androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
        androidx.recyclerview.widget.RecyclerView list = findViewById(listId);
        // A new horizontal layout manager on each call replaces the one from an earlier pick.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /**
     * These three getters return the same PlayerState for helpers that ask for it under different
     * names.
     */
    public PlayerState getPlayerSession() {
        return playerState;
    }

    public PlayerState getPlayerController() {
        return playerState;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    /** Plays {@code request} from its stored resume point (or its own start position). */
    public void startPlayback(PlaybackRequest request) {
        // currentSource changes first, so resume answers that were asked for an earlier request
        // see that they are stale.
        currentSource = request;
        playerState.load(request);
        binding.relatedFrame.setVisibility(View.GONE);
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        // The old player is released and a new one built for every request, so the listener and
        // the view always point at one player.
        releasePlayer();
        // HTTP requests send the package name as user agent and follow redirects between http and
        // https.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(getPackageName())
                .setAllowCrossProtocolRedirects(true);
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, http)))
                .build();
        player.addListener(this);
        binding.playerView.setPlayer(player);
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(request.getUrl()))
                .setMediaId(String.valueOf(request.getMediaId()));
        String subtitle = request.getSubtitleUri();
        // A subtitle is attached only when its URI is non-empty and not the literal text "null";
        // its language is the request's slot 1 and it is selected by default.
        if (subtitle != null && !subtitle.isEmpty() && !"null".equals(subtitle)) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                            .setMimeType(subtitleMimeType(subtitle))
                            .setLanguage(request.str(1))
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        player.setMediaItem(item.build());
        player.prepare();
        player.setPlayWhenReady(true);
        // PlayerState gets the new player so its progress reads come from it.
        playerState.player = player;
        playerState.title.set(request.getTitle());
        playerState.artworkUrl.set(request.getBackdrop());
        playerState.updateProgress();
        // Runs after prepare; a start position takes priority over any stored point.
        seekToResumePoint(request);
    }

    /** Plays another request after the current one, keeping the screen (subtitle or server change). */
    public void restartPlayback(PlaybackRequest request) {
        // The old stream's position, read before startPlayback releases that player. For example,
        // at 95000 ms the new stream seeks to 95000 ms; the resume observer then sees more than
        // 1000 ms and does not seek.
        long position = player != null ? player.getCurrentPosition() : 0L;
        dismissDialogs();
        startPlayback(request);
        // A zero position leaves the seek that startPlayback chose.
        if (position > 0) player.seekTo(position);
    }

    /**
     * Unlike restartPlayback, this stores the old title's point first and starts the new one from
     * its own point.
     */
    public void continueWithMedia(PlaybackRequest request) {
        saveResumePosition();
        startPlayback(request);
    }

    public void changeStream(PlaybackRequest request) {
        restartPlayback(request);
    }

    /**
     * Chooses the subtitle format by extension, ignoring case: .vtt is WebVTT, .ass or .ssa is
     * SSA, and anything else is read as SubRip. For example, "Sub.VTT" gives WebVTT.
     */
    static String subtitleMimeType(String uri) {
        String path = uri.toLowerCase(java.util.Locale.ROOT);
        if (path.endsWith(".vtt")) return MimeTypes.TEXT_VTT;
        if (path.endsWith(".ass") || path.endsWith(".ssa")) return MimeTypes.TEXT_SSA;
        return MimeTypes.APPLICATION_SUBRIP;
    }

    private void seekToResumePoint(PlaybackRequest request) {
        // The request's own start position, in milliseconds, skips the stored point entirely.
        int start = request.getStartPosition();
        if (start > 0) {
            player.seekTo(start);
            return;
        }
        // The media id comes from the request's resume slot; no id, no repository or resume
        // disabled (setting 1) means no seek.
        Integer id = request.integer(request.resumeSlot());
        if (id == null || repository == null || appPreferences.getSettings().getDisableResume() == 1) return;
        Integer owner = resumeOwner();
        // PlaybackObserver seeks to the point stored for this media on this device; only the first
        // answer for the request still playing reaches it, not the rows that saving writes later.
        androidx.lifecycle.Observer<Resume> seek = new app.vallevo.callbacks.PlaybackObserver(this, 1);
        (owner == null ? repository.resumeDao.getResumeById(id) : repository.resumeDao.getResumeByUser(id, owner))
                .observe(this, resume -> {
                    if (player != null && player.getCurrentPosition() < 1000 && request == currentSource) {
                        seek.onChanged(resume);
                    }
                });
    }

    /** Whose resume point it is, as the details screen reads it: the main account's, else the profile's or the user's. */
    private Integer resumeOwner() {
        // With the main account flag the owner is null, so rows are read and saved by media id
        // alone.
        if (preferences.getBoolean("main_account", false)) return null;
        // Profile selection 1 uses the selected profile's id, otherwise the user's id.
        return appPreferences.getSettings().getProfileSelection() == 1 ? appPreferences.getProfile().getId() : appPreferences.getUser().getId();
    }

    /** Stores the position of the current media locally and sends it to movies/sendResume. */
    public void saveResumePosition() {
        if (player == null || currentSource == null || repository == null) return;
        // Positions are milliseconds cast to int; a duration not yet known is negative and becomes
        // 0.
        int position = (int) player.getCurrentPosition();
        int duration = (int) Math.max(0L, player.getDuration());
        // A finished title stores 0, so the next start begins at the beginning.
        if (player.getPlaybackState() == Player.STATE_ENDED) position = 0;
        Resume resume = new Resume();
        resume.mediaId = playerState.getMediaId();
        resume.resumePosition = position;
        resume.position = position;
        resume.movieDuration = duration;
        resume.duration = duration;
        resume.deviceId = AppUtils.getDeviceId(this);
        // Whose point it is, as the details screen's bindResume compares them.
        resume.userId = AppUtils.getUserId(this);
        resume.userResumeId = appPreferences.getUser().getId();
        Integer profile = appPreferences.getProfile().getId();
        // Saved locally under the same owner that seekToResumePoint reads with.
        repository.resumeDao.saveResume(resume, resumeOwner());
        if (currentSource.resumeSlot() == 15) {
            // The series screens' resume row reads the series' latest point: under the series id, tmdbId the series id.
            resume.mediaId = resume.tmdbId = currentSource.getMediaId();
            repository.resumeDao.saveResume(resume, resumeOwner());
            // mediaId goes back to the played item's id, so the server send below uses it.
            resume.mediaId = playerState.getMediaId();
        }
        AppPreferences.Account account = appPreferences.getUser();
        // Without an access token and an account id, only the local rows are kept.
        if (account.getAccessToken() == null || account.getId() == null) return;
        // Not among the screen's disposables: onDestroy would cancel the send of a player closed right after a pause.
        repository.apiService.sendMovieResume(appPreferences.getSettings().getApiKey(),
                        account.getId(), resume.mediaId, 0, position, duration, resume.deviceId,
                        profile == null ? 0 : profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> Timber.d("resume sent for %s", r.getMediaId()),
                        e -> Timber.e(e, "resume not sent"));
    }

    /** Adds the current media to the watch history. */
    public void saveHistory() {
        if (currentSource == null || repository == null) return;
        // Reuses the object from an earlier save, else builds a new one for the media id.
        History h = history != null ? history : new History(currentSource.getMediaId(), null, null, null, null, null);
        h.mediaId = currentSource.getMediaId();
        h.title = currentSource.getTitle();
        h.name = currentSource.getMediaName();
        // type and mediaType both take the request's type.
        h.type = currentSource.getType();
        h.mediaType = currentSource.getType();
        h.posterPath = currentSource.getArtwork();
        h.backdropPath = currentSource.getBackdrop();
        h.link = currentSource.getUrl();
        // The series screens' Continue plays the episode under this id (series/episodeshow).
        h.episodeId = currentSource.resumeSlot() == 15 ? currentSource.str(15) : null;
        h.seasonNumber = currentSource.str(11);
        // The series screens look the series' point up by these (tmdbId as HistoryHelper sets it).
        h.tmdbId = h.remoteId = h.episodeId != null ? h.mediaId : null;
        // The position at save time, or 0 without a player.
        h.position = player != null ? (int) player.getCurrentPosition() : 0;
        history = h;
        repository.saveHistory(h);
    }

    /** Plays the related title at {@code position} of the in-player list (after its ad, if any). */
    public void playMovie(HomeData item, int position) {
        playRelated(item, position, "0");
    }

    public void playTvEpisode(HomeData item, int position) {
        playRelated(item, position, "1");
    }

    private void playRelated(HomeData item, int position, String type) {
        // Missing lists and out-of-range positions are ignored.
        if (item.getRelateds() == null || position >= item.getRelateds().size()) return;
        Media media = item.getRelateds().get(position);
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            Toast.makeText(this, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Saves the current title's point before currentMedia changes.
        saveResumePosition();
        currentMedia = media;
        // Only the first video of the related title is used, with its backdrop also given as
        // artwork.
        startPlayback(PlaybackRequest.create(media.getId(), null, media.getVideos().get(0).getServer(), type,
                media.getTitle(), media.getVideos().get(0).getLink(), media.getBackdropPath(), null, null, null,
                null, null, null, null, null, null, media.getPremium(), null, null, media.getBackdropPath(), 0, 0,
                null, media.getName(), media.getVoteAverage(), null, null, null));
    }

    /** The subtitle list of the current media; picking one loads it (SubtitleDownloadClickListener). */
    public void showSubtitles() {
        // Subtitles come from the current Media, so a player started without one has none to show.
        java.util.List<app.model.SubtitleInfo> subtitles = currentMedia != null ? currentMedia.getSubtitles() : null;
        if (subtitles == null || subtitles.isEmpty()) {
            Toast.makeText(this, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The adapter gets this activity as both its context and its stream host, and the
        // request's slot 1 language.
        SubtitleAdapter adapter = new SubtitleAdapter();
        adapter.context = this;
        adapter.streamRepository = this;
        adapter.subtitles = subtitles;
        adapter.language = currentSource != null ? currentSource.str(1) : null;
        relatedAdapter = adapter;
        showSheet(R.string.select_subs, adapter);
    }

    /** One of the player's lists (subtitles, servers) in a bottom sheet. */
    private void showSheet(int title, androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
        // Builds the list in code; the previous sheet is dismissed first so only one stays open.
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(this);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        list.setAdapter(adapter);
        dismissDialogs();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setTitle(title);
        bottomSheetDialog.setContentView(list);
        // This dismiss listener fires only when the user closes the sheet, because dismissDialogs
        // clears it first.
        bottomSheetDialog.setOnDismissListener(new app.subtitles.PlayerDismissListener(this));
        bottomSheetDialog.show();
    }

    @Override
    public void onEvents(Player eventPlayer, Player.Events events) {
        // Any batch of player events refreshes the bound position and state.
        playerState.updateProgress();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Removing the tick before posting keeps a single chain, so toggling play twice does not
        // double the update rate.
        binding.getRoot().removeCallbacks(progressTick);
        if (isPlaying) binding.getRoot().postDelayed(progressTick, 1000);
    }

    @Override
    public void playPrevious() {
        if (player != null) player.seekToPrevious();
    }

    /** Next: the episode after the played one in its season, as if picked in the episode list; else the player's next item. */
    @Override
    public void playNext() {
        // Walks every season for the episode whose id matches the playing media id and plays the
        // next one in the same season; a season's last episode has no successor, so the search
        // goes on.
        for (seasons.Season season : currentMedia != null && currentMedia.seasons() != null
                ? currentMedia.seasons() : Collections.<seasons.Season>emptyList()) {
            java.util.List<episodes.Episode> list = season.episodes();
            for (int i = 0; list != null && i + 1 < list.size(); i++) {
                // Compared as strings: the playing media id is converted first.
                if (String.valueOf(playerState.getMediaId()).equals(list.get(i).getId())) {
                    playEpisode(list.get(i + 1));
                    return;
                }
            }
        }
        // No match, as for a movie or a season's last episode, falls back to the player's next
        // item.
        if (player != null) player.seekToNext();
    }

    @Override
    public void toggleFullscreen() {
        // Toggles from the current orientation: landscape goes to portrait, anything else to
        // sensor landscape.
        setRequestedOrientation(getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void showShareDialog() {
        if (currentSource == null) return;
        // Shares the title and the stream URL as plain text through the system chooser.
        android.content.Intent share = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_SUBJECT, currentSource.getTitle())
                .putExtra(android.content.Intent.EXTRA_TEXT, currentSource.getTitle() + "\n" + currentSource.getUrl());
        startActivity(android.content.Intent.createChooser(share, getString(R.string.share)));
    }

    /** Asks, then hands the played stream to the system's download manager. */
    @Override
    public void showDownloadDialog() {
        if (currentSource == null) return;
        PlaybackRequest request = currentSource;
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(request.getTitle())
                .setMessage(R.string.download)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // Downloads into the app's external movies directory as mediaId, a dash and
                    // the URL's last path segment; for example, id 42 and a link ending in
                    // movie.mp4 give "42-movie.mp4".
                    android.app.DownloadManager downloads = (android.app.DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    downloads.enqueue(new android.app.DownloadManager.Request(Uri.parse(request.getUrl()))
                            .setTitle(request.getTitle())
                            .setDestinationInExternalFilesDir(this, android.os.Environment.DIRECTORY_MOVIES,
                                    request.getMediaId() + "-" + Uri.parse(request.getUrl()).getLastPathSegment()));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void enterPictureInPicture() {
        // Picture-in-picture exists from Android O on; on earlier versions the call does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            enterPictureInPictureMode(new android.app.PictureInPictureParams.Builder().build());
        }
    }

    /** The controls' menu: subtitles, servers, speed, episodes and the genre lists. */
    public void showControlsMenu() {
        String[] items = {getString(R.string.select_subs), getString(R.string.servers), getString(R.string.player_speed),
                getString(R.string.episodes), getString(R.string.genre)};
        // The item's position decides the action: 0 subtitles, 1 servers, 2 speed, 3 episodes,
        // anything else the genre lists.
        new androidx.appcompat.app.AlertDialog.Builder(this).setItems(items, (d, which) -> {
            if (which == 0) showSubtitles();
            else if (which == 1) showServers();
            else if (which == 2) showSpeeds();
            else if (which == 3) showEpisodes();
            else showGenreLists();
        }).show();
    }

    /** The playback speeds; the picked one applies at once. */
    public void showSpeeds() {
        float[] speeds = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        String[] labels = new String[speeds.length];
        // Labels come from the float values, so 1.25f gives "1.25x" and 1f gives "1.0x".
        for (int i = 0; i < speeds.length; i++) labels[i] = speeds[i] + "x";
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(R.string.player_speed).setItems(labels, (d, which) -> {
            // The speed applies to the current player only; the next request builds a new player
            // at normal speed.
            if (player != null) player.setPlaybackSpeed(speeds[which]);
        }).show();
    }

    /**
     * The servers of the current media (SubtitleAdapter2): a pick opens an embed, resolves the link into its qualities
     * (QualityListCallback, QualityPickerListener) or plays the link from the same position (PlayerLinkClickListener).
     */
    public void showServers() {
        java.util.List<streams.DialogCallback> videos = currentMedia != null ? currentMedia.getVideos() : null;
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(this, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        SubtitleAdapter2 adapter = new SubtitleAdapter2();
        adapter.context = this;
        adapter.playerHost = this;
        adapter.settings = settingsManager;
        adapter.items = videos;
        subtitleAdapter2 = adapter;
        showSheet(R.string.servers, adapter);
    }

    /** The episodes of the current series; the picked one plays from its first stream. */
    public void showEpisodes() {
        // list and names grow in step, so the dialog's index picks the matching episode; episodes
        // without videos are left out of both.
        java.util.List<episodes.Episode> list = new java.util.ArrayList<>();
        java.util.List<String> names = new java.util.ArrayList<>();
        if (currentMedia != null && currentMedia.seasons() != null) {
            for (seasons.Season season : currentMedia.seasons()) {
                if (season.episodes() == null) continue;
                for (episodes.Episode episode : season.episodes()) {
                    if (episode.getVideos() == null || episode.getVideos().isEmpty()) continue;
                    list.add(episode);
                    names.add(season.getName() + " - " + episode.getEpisodeNumber() + ". " + episode.getName());
                }
            }
        }
        if (list.isEmpty()) {
            Toast.makeText(this, R.string.player_no_episodes, Toast.LENGTH_SHORT).show();
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(R.string.episodes)
                .setItems(names.toArray(new String[0]), (d, which) -> playEpisode(list.get(which))).show();
    }

    /** Plays an episode of the current series from its first stream, under its own id (slots 10 and 15) and its season's number (slot 11). */
    public void playEpisode(episodes.Episode episode) {
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            Toast.makeText(this, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Saves the point of what is playing before the episode replaces it.
        saveResumePosition();
        // Series-level fields (id, backdrop, premium flag, name, rating) come from currentMedia;
        // the type is "1" and only the first video is used.
        startPlayback(PlaybackRequest.create(currentMedia.getId(), null, episode.getVideos().get(0).getServer(),
                "1", episodeTitle(episode), episode.getVideos().get(0).getLink(), currentMedia.getBackdropPath(),
                null, null, null, episode.getId(), String.valueOf(seasonOf(episode).getSeasonNumber()), episode.getName(), null, null, episode.getId(), currentMedia.getPremium(), null,
                null, currentMedia.getBackdropPath(), 0, 0, null, currentMedia.getName(),
                currentMedia.getVoteAverage(), null, null, null));
    }

    /** The episode's title as a tap on its season's row gives it (SeasonEpisodeAdapter): "S01E2 : name". */
    private String episodeTitle(episodes.Episode episode) {
        return "S0" + seasonOf(episode).getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    /** The season of the current series that holds the episode. */
    private seasons.Season seasonOf(episodes.Episode episode) {
        // Finds the first season whose episode list contains this episode by equals.
        return currentMedia.seasons().stream().filter(s -> s.episodes() != null && s.episodes().contains(episode))
                .findFirst().get();
    }

    public void onRetry() {
        // Builds the player again for the same request, seeking again to its start or stored
        // point.
        if (currentSource != null) startPlayback(currentSource);
    }

    public void resumePlayback() {
        if (player != null) player.setPlayWhenReady(true);
    }

    public void hideSkeleton() {
        binding.actionsLayout.setVisibility(View.GONE);
    }

    public void hideProgressOverlay() {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void hideControls() {
        binding.playerView.hideController();
    }

    public void dismissDialogs() {
        if (bottomSheetDialog != null) {
            // PlayerDismissListener is for the user closing the sheet; a sheet closed here may already be replaced.
            bottomSheetDialog.setOnDismissListener(null);
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // The in-player panels are hidden as well, whether or not a sheet was open.
        binding.playerContainer.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Ready hides the spinner and tells PlayerState; buffering shows the spinner again; ended
        // saves position 0 through saveResumePosition.
        if (state == Player.STATE_READY) {
            hideProgressOverlay();
            playerState.setPlayerReady(true);
        } else if (state == Player.STATE_BUFFERING) {
            findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        } else if (state == Player.STATE_ENDED) {
            saveResumePosition();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The player stays in place; the retry overlay appears, and onRetry builds the player
        // again.
        Timber.e(error, "playback failed");
        hideProgressOverlay();
        binding.relatedFrame.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Resume point and history are saved on every pause, which also covers leaving the
            // screen.
            saveResumePosition();
            saveHistory();
            // In picture-in-picture the paused screen is still the one watched; onStop pauses it once the window closes.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N || !isInPictureInPictureMode()) {
                player.setPlayWhenReady(false);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Paused again here, which covers a picture-in-picture window being closed.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The player goes first, so none of its callbacks reach the views after destroy.
        releasePlayer();
        disposables.clear();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player != null) {
            // The listener is removed before release so the old player's last events do not reach
            // this activity.
            player.removeListener(this);
            player.release();
            player = null;
            // Detaches the view so it no longer holds the released player.
            binding.playerView.setPlayer(null);
        }
    }
}
