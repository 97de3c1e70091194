/*
 * Shows a series taken from the "movie" extra, and finishes when it is missing. onCreate sets up
 * the aliases, preloads the rewarded ad of the configured network and asks the view model for the
 * full series. Each answer on serieDetailLiveData runs onSerieLoaded. That method fills the
 * header, starts background TMDB tasks, selects the first season, and wires the buttons,
 * favourites, continue-watching history and related titles. Favourites go to the API or the local
 * DAO depending on settings and sign-in. Continue-watching playback runs loadStream, then
 * StreamSourceObserver, then the static playStream, which builds the player request from the
 * answer's first episode.
 */
package com.milevan.ui.vallevo;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import android.view.ViewGroup;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.viewmodels.SerieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import app.databinding.SerieDetailBinding;
import app.model2.HomeData;
import app.paging2.AppComponent;
import app.settings.AdSettings;
import app.ui.comments.CommentAdapter;
import app.ui.handlers.RelatedMediaAdapter;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.vallevo.callbacks.StreamSourceObserver;
import dagger.android.AndroidInjection;
import episodes.Episode;
import episodes.StreamLink;
import favorites.FavoriteStatus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import keys.PrefKeys;
import managers.HistoryCleaner;
import managers.PreferencesCache;
import playback.PlaybackRequest;
import prefs.AppPreferences;
import seasons.Season;
import timber.log.Timber;

/**
 * A series' details: info, the season picker, the chosen season's episodes (SeasonEpisodeAdapter,
 * which gates and plays each episode), my list and related titles. Started with the series under
 * the "movie" extra.
 */
public class ValleVoActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 1;
    /**
     * Starts equal to REQUEST_CODE but, unlike it, can be reassigned.
     */
    public static int requestCode = REQUEST_CODE;
    public static final int DEFAULT_STATE = 0;
    public static final int screenId = 0;
    public static final int defaultIndex = 0;
    public static final int INIT_FLAG = 0;

    public RelatedMediaAdapter relatedAdapter;
    public PreferencesCache preferencesCache;
    public boolean boolFlag;
    public boolean autoplay;
    public AppComponent dependencies;
    public AppPreferences appPreferences;
    public AdSettings adSettings;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    /** The same preferences, under the name the history observer reads. */
    public SharedPreferences preferences;
    /** The licence result the home screen stored (PrefKeys), read once on start. */
    public boolean verified;
    public HistoryCleaner historyCleaner;

    public SerieDetailBinding binding;
    public SerieDetailViewModel viewModel;
    public SeasonEpisodeAdapter episodeAdapter;
    public Media media;
    public String backdropPath;
    public String genreName;
    public boolean seasonSelected;
    public boolean hasSeasons;
    public boolean isFavorite;
    public CastSession castSession;
    public AppComponent mediaRepository;
    public AppComponent repository;
    public AppPreferences authManager;
    public AppPreferences settingsManager;
    public AppPreferences tokenManager;
    public AppPreferences deviceManager;
    public AppPreferences settingsProvider;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public AppPreferences prefs;
    public AppPreferences userAgentProvider;
    public AppPreferences accountProvider;
    public AppComponent appComponent;
    public SerieDetailViewModel detailsViewModel;
    public SerieDetailViewModel commentsViewModel;
    public SerieDetailViewModel detailViewModel;
    /**
     * Created with the activity, while most other fields are assigned in onCreate.
     */
    public CommentAdapter commentsAdapter = new CommentAdapter();
    /**
     * Created and loaded only when AppLovin is the configured rewarded network.
     */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    /**
     * Holds the favourite requests made through request(); onDestroy clears it.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public app.paging2.FavoriteRepository favoriteRepository;
    public app.data.MediaDao watchlistManager;
    public com.milevan.data.local.entity.Series series;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, the order dagger-android uses for activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_serie_detail);
        // All these preference names refer to one object, and the repository names below to
        // another, so reads through any name agree.
        authManager = settingsManager = tokenManager = deviceManager = settingsProvider = appPreferences;
        prefs = userAgentProvider = accountProvider = appPreferences;
        mediaRepository = repository = appComponent = dependencies;
        watchlistManager = dependencies.favoritesStore;
        // One editor is created here and kept for the activity's lifetime.
        sharedPreferencesEditor = sharedPreferences.edit();
        preferences = sharedPreferences;
        // True when the stored value differs from the default; a missing key returns the default
        // and so gives false.
        verified = !sharedPreferences.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()).equals(PrefKeys.getDefaultValue());
        // One SerieDetailViewModel under four names; ViewModelProvider keeps it for this activity
        // across configuration changes.
        viewModel = detailsViewModel = commentsViewModel = detailViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        // The rewarded ad of the configured network, shown by the watch-ad choice before an episode
        if (getString(R.string.applovin).equals(settingsManager.getSettings().getDefaultRewardedNetworkAds())) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardedUnitId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(R.string.admob).equals(settingsManager.getSettings().getDefaultRewardedNetworkAds())) {
            // AdMob loads through resumeAfterAd; any other network name loads no rewarded ad here.
            resumeAfterAd();
        }
        media = getIntent().getParcelableExtra("movie");
        // Progress shows and content stays hidden until onSerieLoaded swaps them back.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.backbutton.setOnClickListener(new app.home.ui.NavigationClickListener(this, 1));
        // Checked after the back button is wired and before any request is made.
        if (media == null) {
            finish();
            return;
        }
        // Every new value runs onSerieLoaded again, which rebuilds the screen from it.
        viewModel.serieDetailLiveData.observe(this, this::onSerieLoaded);
        viewModel.loadValleVo(media.getId());
    }

    public void onSerieLoaded(Media serie) {
        // The loaded series replaces the extra, so the favourite, picker and rating code later
        // uses the full record.
        media = serie;
        series = new com.milevan.data.local.entity.Series(serie.getId(), serie.getTmdbId(), serie.getPosterPath(), serie.getName());
        // backdropPath must be set before loadPoster below, which loads it into the header image.
        backdropPath = serie.getBackdropPath();
        binding.serieName.setText(serie.getName());
        binding.serieTitle.setText(serie.getName());
        binding.overview.setText(serie.getOverview());
        binding.viewMovieRating.setText(String.valueOf(serie.getVoteAverage()));
        // The bar shows half the vote: 8.4 becomes 4.2.
        binding.ratingBar.setRating(serie.getVoteAverage() / 2.0f);
        // The views label and the count, separated by one space.
        binding.viewMovieViews.setText(getString(R.string.views) + " " + serie.getViews());
        binding.moviePremuim.setVisibility(serie.getPremium() == 1 ? View.VISIBLE : View.GONE);
        try {
            // A date that fails to parse clears the text: "2019" alone has no month or day, so
            // parse throws and the catch empties the field.
            showReleaseDate(serie.getFirstAirDate());
        } catch (ParseException e) {
            binding.mrelease.setText("");
        }
        List<Genre> genres = serie.getGenres();
        if (genres != null) {
            for (Genre genre : genres) {
                // Each pass overwrites genreName, so it ends with the last genre's name; with no
                // genres it keeps its previous value.
                genreName = genre.getName();
            }
        }
        binding.mgenres.setText(genreName);
        loadPoster(serie.getPosterPath());
        // The TMDB age rating, title logo and poster, fetched off the main thread
        if (serie.getTmdbId() != null) {
            // Each task gets the TMDB id as an int; a non-numeric id throws NumberFormatException
            // before the first thread starts.
            new Thread(new app.vallevo.callbacks.LoadSerieDataTask(this, Integer.parseInt(serie.getTmdbId()))).start();
            new Thread(new app.vallevo.callbacks.LoadSerieInfoTask(this, Integer.parseInt(serie.getTmdbId()))).start();
            new Thread(new app.vallevo.callbacks.FetchSerieRunnable(this, Integer.parseInt(serie.getTmdbId()))).start();
        }
        List<Season> seasons = serie.getSeasons();
        int episodeCount = 0;
        if (seasons != null) {
            for (Season season : seasons) {
                // Seasons with a null episode list add nothing: seasons of 8 and 10 episodes give
                // 18.
                episodeCount += season.getEpisodes() == null ? 0 : season.getEpisodes().size();
                // Set only inside the loop, so a null or empty season list leaves the flag as it
                // was.
                hasSeasons = true;
            }
        }
        // The hasSeasons check keeps seasons.size() from running on a null list.
        binding.mseason.setText(getString(R.string.series_seasons_count, hasSeasons ? seasons.size() : 0));
        binding.textEpisodios.setText(episodeCount + " " + getString(R.string.episodes));
        if (hasSeasons) {
            // Selects index 0 through the same listener the picker dialog uses, so the first
            // season's episodes show without a tap.
            new SerieSeasonPickListener(this, new Dialog(this), serie).onSeasonClick(0);
            binding.seasonPicker.setOnClickListener(v -> showSeasonPicker());
            // The arrow shows only when there is more than one season to pick.
            binding.imageSeason.setVisibility(seasons.size() > 1 ? View.VISIBLE : View.GONE);
            // The season spinner: a pick lists that season's episodes (SeriesSelectionListener)
            binding.planetsSpinner.setItem(seasons);
            binding.planetsSpinner.setSelection(0);
            binding.planetsSpinner.setOnItemSelectedListener(new app.vallevo.callbacks.SeriesSelectionListener(this, serie));
        } else {
            binding.seasonPicker.setVisibility(View.GONE);
        }
        binding.favoriteIcon.setOnClickListener(v -> toggleFavorite());
        binding.floatingCommentIcon.setVisibility(settingsManager.getSettings().getEnableComments() == 1 ? View.VISIBLE : View.GONE);
        binding.floatingCommentIcon.setOnClickListener(new app.listeners.MultiActionClickListener5(3, this, serie));
        binding.report.setOnClickListener(new app.home.ui.HomeClickListener(2, this, serie));
        binding.review.setOnClickListener(new com.milevan.ui.base.MultiActionClickListener(this, serie, 2));
        binding.shareIcon.setOnClickListener(new listeners.MultiActionClickListener(1, this, serie));
        // Sets the favourite icon from the current state each time the series loads.
        checkFavorite();
        // The continue-watching block of the series' last watched episode
        repository.watchHistory.getHistory(Integer.parseInt(serie.getId()), "1").observe(this, new app.vallevo.callbacks.HistoryObserver2(this, serie));
        if (settingsManager.getSettings().getEnableRelated() == 1) {
            // Related titles load only when the setting enables them; otherwise their row is
            // hidden.
            viewModel.serieData.observe(this, new app.vallevo.callbacks.PlaybackObserver(this, 0));
            viewModel.loadSerie(Integer.parseInt(serie.getId()));
        } else {
            binding.rvMylike.setVisibility(View.GONE);
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    /** The season list in a dialog; a pick goes to SerieSeasonPickListener. */
    public void showSeasonPicker() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_item_picker);
        dialog.setCancelable(true);
        // The window is made transparent and stretched to the full screen around the picker
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView list = dialog.findViewById(R.id.options_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Built from the loaded series' seasons; the pick listener gets this dialog.
        SeasonAdapter seasonAdapter = new SeasonAdapter(media.getSeasons());
        seasonAdapter.clickListener = new SerieSeasonPickListener(this, dialog, media);
        list.setAdapter(seasonAdapter);
        dialog.findViewById(R.id.close_icon).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** A new season replaces the episode row, so it starts again at its first episode. */
    public void refreshSeasonState() {
        binding.recyclerViewEpisodes.scrollToPosition(0);
    }

    public void onSeasonSelected() {
        refreshSeasonState();
    }

    /** "2019-05-04" shows "2019"; an empty date clears the text. */
    public void showReleaseDate(String date) throws ParseException {
        if (date == null || date.trim().isEmpty()) {
            binding.mrelease.setText("");
            return;
        }
        // Parsed with the full date pattern, then formatted as the year only.
        binding.mrelease.setText(new SimpleDateFormat("yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date)));
    }

    public void loadPoster(String path) {
        // Two loads: the poster path into the poster view, and the stored backdropPath into the
        // header image.
        Glide.with(this).load(path).centerCrop().into(binding.imageMoviePoster);
        Glide.with(this).load(backdropPath).centerCrop().into(binding.itemMovieImage);
    }

    private boolean onlineFavorites() {
        // Online only when the setting is 1 and an access token exists; if either fails, the local
        // table is used.
        return settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null;
    }

    /** Online (serie/isMovieFavorite) when enabled and signed in, else the local favourites table. */
    public void checkFavorite() {
        if (onlineFavorites()) {
            request(repository.apiService.isSerieFavorite(media.getId()));
        } else {
            showFavorite(repository.mediaDao.isFavorite(Integer.parseInt(media.getId())));
        }
    }

    public void toggleFavorite() {
        if (onlineFavorites()) {
            // Online, the current isFavorite picks remove or add, and the icon changes only when
            // the server answers, from its status.
            request(isFavorite ? repository.apiService.removeSerieFromFavorites(media.getId())
                    : repository.apiService.addSerieToFavorites(media.getId()));
        } else {
            // Locally, the DAO changes first, then the icon flips at once with no round trip.
            if (isFavorite) {
                repository.mediaDao.deleteMedia(media);
            } else {
                repository.mediaDao.saveMedia(media);
            }
            showFavorite(!isFavorite);
        }
    }

    private void request(Observable<FavoriteStatus> call) {
        compositeDisposable.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> showFavorite(status.getStatus() == 1),
                        e -> Timber.e(e, "favourite request failed")));
    }

    public void showFavorite(boolean favorite) {
        // isFavorite is assigned only here, so it matches the icon the user sees.
        isFavorite = favorite;
        binding.favoriteImage.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** The rating of the reloaded series (after a rating or review was sent). */
    public void refreshRating() {
        binding.viewMovieRating.setText(String.valueOf(media.getVoteAverage()));
        binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
    }

    public void updateReviews() {
        refreshRating();
    }

    /** The stored resume point of the last watched episode (ResumeObserver2): its progress, when saved for it on this device. */
    public void updateResume(History history, com.milevan.data.model.media.Resume resume) {
        applyResume(history, resume);
    }

    public void applyResume(History history, com.milevan.data.model.media.Resume resume) {
        // All these checks must pass. A record without a position or duration, for another media
        // id, or saved on another device hides the bar.
        if (resume != null && resume.getPosition() != null && resume.getDuration() != null
                && String.valueOf(history.remoteId).equals(resume.getMediaId())
                && app.util3.AppUtils.getDeviceId(this).equals(resume.getDeviceId())) {
            binding.linearResumeProgressBar.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setVisibility(View.VISIBLE);
            // Progress is a percentage of the duration: 1800000 of 3600000 gives 50.
            binding.resumeProgressBar.setProgress((int) (resume.getPosition() * 100.0 / resume.getDuration()));
            binding.timeRemaning.setText(app.util3.AppUtils.formatDuration(playback.ResumeUtils.calculateRemainingDuration(resume, resume.getDuration()), true));
            binding.timeRemaning.setVisibility(View.VISIBLE);
        } else {
            // Reset to 0 so the hidden bar holds no old progress if it is shown again.
            binding.resumeProgressBar.setProgress(0);
            binding.linearResumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaning.setVisibility(View.GONE);
        }
    }

    /** A used AdMob rewarded ad is replaced by a new one, ready for the next episode. */
    public void resumeAfterAd() {
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                new app.vallevo.callbacks.SerieRewardedLoadCallback(this));
    }

    /** The episode's streams (series/episodeshow), routed by StreamSourceObserver. */
    public void loadStream(History history, Media media) {
        repository.apiService.getSeriesEpisodeShow(history.episodeId, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StreamSourceObserver(this, history, media));
    }

    public void playFromHistory(History history, Media media) {
        // HistoryPlayClickListener calls this once its premium and ad checks pass.
        loadStream(history, media);
    }

    /** The player with the answer's first episode: url = a resolved stream, null = its first link's own. */
    public static void playStream(ValleVoActivity activity, String url, History history, HomeData data, Media media) {
        // Only the first episode and its first video are used; empty lists throw
        // IndexOutOfBoundsException.
        Episode episode = data.getEpisodes().get(0);
        StreamLink link = episode.getVideos().get(0);
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(
                media.getId(), null, link.getServer(), "1", "S0" + history.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                url != null ? url : link.getLink(), episode.getStillPath(), null, episode.getEpisodeNumber(), history.seasonName,
                episode.getId(), history.seasonNumber, episode.getName(), history.episodeName,
                null, episode.getId(), media.getPremium(), null, link.getEmbed(),
                media.getBackdropPath(), episode.getStartPosition(), episode.getEndPosition(), media.getName(), media.getName(),
                episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()), link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()));
        // The series itself also goes to the player under "movie".
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /**
     * Every static overload below forwards to playStream; those without a url argument pass null.
     */
    public static void playStream(ValleVoActivity activity, History history, HomeData data, Media media) {
        playStream(activity, null, history, data, media);
    }

    public static void startStream(ValleVoActivity activity, String url, History history, HomeData data, Media media) {
        playStream(activity, url, history, data, media);
    }

    public static void openPlayer(ValleVoActivity activity, String url, History history, HomeData data, Media media) {
        playStream(activity, url, history, data, media);
    }

    public static void startDefaultPlayer(ValleVoActivity activity, History history, HomeData data, Media media) {
        playStream(activity, null, history, data, media);
    }

    public static void resumeFromHistory(ValleVoActivity activity, History history, HomeData data, Media media) {
        playStream(activity, null, history, data, media);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending favourite requests, so their results never reach the views of a
        // destroyed screen.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
