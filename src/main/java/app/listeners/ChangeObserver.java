/*
 * Binds a loaded title into a details screen, with the observer's kind choosing the path. Kinds 0
 * and 3 get a Media: showAnime or showMovie fills the binding and wires the click listeners. Each
 * then creates a RelatedMediaAdapter, stores it on the activity, registers a new ChangeObserver of
 * kind 1 or 4 on a LiveData and asks the view model to load it. That kind 1 or 4 observer later
 * passes the HomeData to showRelateds, which reads the adapter stored on the activity, so the
 * adapter must be stored before the observer is registered.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.credits.Cast;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import app.databinding.FullDetailBinding;
import app.databinding.VideoDetailBinding;
import app.genres.DetailActionListener;
import app.model2.HomeData;
import app.ui.handlers.RelatedMediaAdapter;
import app.util3.CastViewModel;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import com.milevan.data.local.entity.Animes;
import favorites.FavoriteStatus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import seasons.Season;

/**
 * Fills a details screen from the loaded title. Kind 0: AnimeDetailsActivity with the anime (info,
 * season spinner, episodes of the picked season, my list, relateds); kind 1: the anime's relateds
 * (HomeData). Kind 3: MovieDetailsActivity with the movie
 * (info, buttons, cast, relateds). Kind 4: the movie's relateds (HomeData).
 */
public final class ChangeObserver implements Observer<Object> {

    /**
     * The screen to fill: for kinds 0 and 1 it must be an AnimeDetailsActivity and for 3 and 4 a
     * MovieDetailsActivity, or the casts below throw ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ChangeObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The value's type follows the kind as well: Media for 0 and 3, HomeData for 1 and 4.
        switch (kind) {
            case 0:
                showAnime((AnimeDetailsActivity) target, (Media) value);
                return;
            case 1:
                // Uses the adapter that showAnime stored in userPreferences before it registered
                // this kind.
                showRelateds(((AnimeDetailsActivity) target).binding.commentsLayout, ((AnimeDetailsActivity) target).userPreferences, (HomeData) value);
                return;
            case 3:
                showMovie((MovieDetailsActivity) target, (Media) value);
                return;
            case 4:
                showRelateds(((MovieDetailsActivity) target).binding.similarPanel, ((MovieDetailsActivity) target).relatedAdapter, (HomeData) value);
                return;
            default:
                // Any kind other than 0, 1, 3 or 4 reaches here, including 2, so a wrong kind
                // fails on the first emission.
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static void showMovie(MovieDetailsActivity activity, Media media) {
        // A null emission, or a screen whose binding is gone, leaves the screen as it is.
        if (media == null || activity.binding == null) {
            return;
        }
        FullDetailBinding binding = activity.binding;
        activity.movie = media;
        binding.castPanel.setVisibility(View.GONE);
        binding.detailScroll.setVisibility(View.VISIBLE);
        binding.similarTitle.setVisibility(View.VISIBLE);
        binding.similarTitle.setText(media.getTitle());
        binding.synopsisText.setText(media.getOverview());
        activity.showReleaseYear(media.getReleaseDate());
        StringBuilder genres = new StringBuilder();
        if (media.getGenres() != null) {
            for (Genre genre : media.getGenres()) {
                // Puts the separator only between names, so Action then Drama gives "Action •
                // Drama".
                if (genres.length() > 0) {
                    genres.append(" • ");
                }
                genres.append(genre.getName());
                // When the loop ends this holds the last genre's name; with no genres it keeps
                // whatever it held before.
                activity.genreName = genre.getName();
            }
        }
        binding.studioText.setText(genres);
        // The vote average is halved for the bar, so 8.4 shows as 4.2.
        binding.ratingBar.setRating(media.getVoteAverage() / 2);
        // With no view count the label keeps its layout text.
        if (media.getViews() != null) {
            binding.languageText.setText(activity.getString(R.string.details_views, media.getViews()));
        }
        // Only a premium value of 1 shows this view; any other value hides it.
        binding.countryText.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // The backdrop is used when present; otherwise the poster is loaded.
        Glide.with(activity).load(media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath()).into(binding.posterView);
        // TMDB's title logo, fetched off the main thread
        if (media.getTmdbId() != null) {
            // The TMDB id must be a decimal integer string, or parseInt throws
            // NumberFormatException here on the main thread.
            new Thread(new ads.MovieSourceFetcher(activity, Integer.parseInt(media.getTmdbId()))).start();
        }

        // Play: the login, stream and premium checks of DetailActionListener decide what happens.
        binding.footerPanel.setOnClickListener(new DetailActionListener(activity, media, 1));
        binding.actionPanel.setOnClickListener(new com.milevan.ui.base.MultiActionClickListener(activity, media, 1));
        // The first icon comes from the local favourites table, keyed by the media id parsed as an
        // int.
        binding.shareIcon.setImageResource(activity.appComponent.mediaDao.isFavorite(Integer.parseInt(media.getId()))
                ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        // My list online (as the tap sends it): the server's answer (movie/isMovieFavorite) sets isFavorite and the icon.
        if (activity.appSettings.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getEmail() != null) {
            // The observer is registered before the request on the next call, so the server's
            // answer reaches it; it lives as long as the activity's lifecycle.
            activity.getLoginViewModel().loginResult.observe(activity, status -> {
                // A status of 1 means the movie is in the list; any other status means it isn't.
                activity.isFavorite = status.getStatus() == 1;
                binding.shareIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
            });
            activity.getLoginViewModel().loginWithCredentials(media.getId());
        }
        binding.similarContainer.setOnClickListener(new ClickHandler(activity, media, 2));
        binding.crewPanel.setOnClickListener(new OptionClickListener(OptionClickListener.report_show_dialog, activity, media));
        binding.playFab.setOnClickListener(new DetailsClickListener(activity, media, 1));
        binding.leftPanel.setOnClickListener(new app.ui.handlers.MultiActionClick(1, activity, media));
        binding.seasonListPanel.setOnClickListener(new MultiActionClickListener5(1, activity, media));
        // Download (downloadMovie): the download policy of ActionClickListener2.
        binding.seasonPanel.setOnClickListener(new ActionClickListener2(ActionClickListener2.download_start, activity, media));

        showCast(activity, binding.castList, media.getCast());
        // Stored on the activity before the kind-4 observer exists, because showRelateds reads
        // activity.relatedAdapter when the relateds arrive.
        activity.relatedAdapter = new RelatedMediaAdapter(activity.appSettings, new CastViewModel());
        showRow(activity, binding.similarList, activity.relatedAdapter);
        activity.movieDetailViewModel.movieRelateds.observe(activity, new ChangeObserver(activity, 4));
        // The request comes after the observer is registered, so its result is delivered to the
        // row.
        activity.movieDetailViewModel.getRelateds(Integer.parseInt(media.getId()));
    }

    private static void showAnime(AnimeDetailsActivity activity, Media anime) {
        if (anime == null || activity.binding == null) {
            return;
        }
        VideoDetailBinding binding = activity.binding;
        activity.media = anime;
        // This Animes record is what the local watchlist add and remove calls in the click handler
        // below receive.
        activity.anime = new Animes(anime.getId(), anime.getTmdbId(), anime.getPosterPath(), anime.getName());
        binding.overviewLabel.setText(anime.getName());
        binding.taglineText.setText(anime.getName());
        binding.overviewText.setText(anime.getOverview());
        String date = anime.getFirstAirDate() != null ? anime.getFirstAirDate() : anime.getReleaseDate();
        // The first air date is preferred over the release date, and the year is its first four
        // characters: "2019-04-06" gives "2019", while null or shorter strings give an empty
        // label.
        binding.durationText.setText(date != null && date.length() >= 4 ? date.substring(0, 4) : "");
        StringBuilder genres = new StringBuilder();
        if (anime.getGenres() != null) {
            for (Genre genre : anime.getGenres()) {
                genres.append(genres.length() > 0 ? " \u2022 " : "").append(genre.getName());
            }
        }
        binding.yearText.setText(genres);
        // The raw average is shown as text, for example "7.5", while the bar gets half of it
        // (3.75).
        binding.countryText.setText(String.valueOf(anime.getVoteAverage()));
        binding.ratingBar.setRating(anime.getVoteAverage() / 2);
        binding.networkText.setText(activity.getString(R.string.views) + " " + anime.getViews());
        binding.ratingText.setVisibility(anime.getPremium() == 1 ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(anime.getPosterPath()).into(binding.reportImage);

        // Seasons: the spinner lists them by name; a pick shows that season's episodes (QualitySpinnerListener).
        List<Season> seasons = anime.getSeasons() != null ? anime.getSeasons() : new ArrayList<>();
        // Sums the episodes across all seasons, with a null episode list counting as 0: seasons of
        // 3 and 12 episodes give "15 episodes".
        int episodeCount = 0;
        for (Season season : seasons) {
            episodeCount += season.getEpisodes() == null ? 0 : season.getEpisodes().size();
        }
        binding.castText.setText(activity.getString(R.string.series_seasons_count, seasons.size()));
        binding.episodeTitle.setText(episodeCount + " " + activity.getString(R.string.episodes));
        binding.trailerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.serverSpinner.setItem(seasons);
        QualitySpinnerListener seasonPicked = new QualitySpinnerListener(activity, anime);
        // Wrapping the listener lets one pick both update the episode list through
        // QualitySpinnerListener and refresh the labels.
        binding.serverSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                seasonPicked.onItemSelected(parent, view, position, id);
                // The position indexes the same list that was given to the spinner, so the two
                // stay aligned.
                showSeasonLabels(activity, seasons.get(position));
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        // The first season is shown before any pick; with no seasons the list keeps no adapter.
        if (!seasons.isEmpty()) {
            showSeason(activity, anime, seasons.get(0));
        }

        // My list: online (anime/*fav*) when enabled and signed in, else the local anime favourites.
        app.paging2.AppComponent repository = activity.animeViewModel.userRepository;
        // Computed once per load, so the click handler below keeps the mode that was in effect
        // when the screen was filled.
        boolean online = activity.appConfig.getSettings().getFavoriteOnline() == 1
                && activity.appConfig.getToken().getAccessToken() != null;
        if (online) {
            repository.apiService.isAnimeFavorite(anime.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> showFavorite(binding, status.getStatus() == 1), e -> timber.log.Timber.e(e));
        } else {
            showFavorite(binding, repository.animeDao.hasAnime(Integer.parseInt(anime.getId())));
        }
        binding.overviewLayout.setOnClickListener(v -> {
            // The state is read from the tag that showFavorite sets; an untagged icon counts as
            // not in the list, because Boolean.TRUE.equals(null) is false.
            boolean favorite = Boolean.TRUE.equals(binding.shareImage.getTag());
            if (online) {
                // A favourite is removed and anything else is added, on the io scheduler, and the
                // result goes to the activity's observers on the main thread.
                Observable<FavoriteStatus> call = favorite ? repository.apiService.removeAnimeFromFavorites(anime.getId())
                        : repository.apiService.addAnimeToFavorites(anime.getId());
                call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(favorite ? new AnimeDetailsActivity.WatchlistRemoveObserver(activity)
                                : new AnimeDetailsActivity.WatchlistAddObserver(activity));
            } else if (favorite) {
                activity.animeViewModel.removeFromWatchlist(activity.anime);
            } else {
                activity.animeViewModel.addToWatchlist(activity.anime);
            }
            // The icon and tag flip as soon as the request is made, without waiting for the server
            // or database.
            showFavorite(binding, !favorite);
        });

        // The trailer button (ButtonPlayTrailer): plays the anime's trailer, behind the Wi-Fi check.
        binding.playerContainer.setOnClickListener(new DetailsClickListener2(activity, anime, 0));

        // Comments (shown when enabled) and the report dialog.
        binding.favoriteButton.setVisibility(activity.appConfig.getSettings().getEnableComments() == 1 ? View.VISIBLE : View.GONE);
        binding.favoriteButton.setOnClickListener(new ActionClickListener2(ActionClickListener2.cmt_open_dialog, activity, anime));
        binding.likeLayout.setOnClickListener(new MultiActionClickListener4(0, activity, anime));

        // Relateds (animes/relateds) into the horizontal list.
        activity.userPreferences = new RelatedMediaAdapter(activity.appConfig, new CastViewModel());
        showRow(activity, binding.relatedList, activity.userPreferences);
        activity.animeViewModel.episodesResult.observe(activity, new ChangeObserver(activity, 1));
        // Observe first, then load, so the HomeData that loadEpisodes posts to episodesResult goes
        // to showRelateds through the kind-1 observer.
        activity.animeViewModel.loadEpisodes(Integer.parseInt(anime.getId()));

        // Set only after every view and listener above is bound, so that showAfterLoad runs on a
        // complete screen.
        activity.mediaLoaded = true;
        activity.showAfterLoad();
    }

    /** A horizontal row of a details screen (cast, relateds). */
    public static void showRow(Context context, RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // Left-to-right, not reversed.
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** The cast row of a movie screen: a card opens CastDetailsActivity (app.player2.ItemClickListener). */
    public static void showCast(Context context, RecyclerView list, List<Cast> cast) {
        // The context and the cast are set before the adapter is attached to the list.
        app.ui.handlers.CastAdapter castAdapter = new app.ui.handlers.CastAdapter();
        castAdapter.context = context;
        castAdapter.setCast(cast);
        showRow(context, list, castAdapter);
    }

    /** The server's relateds into a details screen's row; the empty notice shows when there are none. */
    public static void showRelateds(View empty, RelatedMediaAdapter adapter, HomeData data) {
        // Counts as empty when the data, its related list or the list's contents are missing; in
        // that case the notice shows and the adapter keeps whatever it held.
        boolean none = data == null || data.getRelateds() == null || data.getRelateds().isEmpty();
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
        if (!none) {
            adapter.submitItems(data.getRelateds());
        }
    }

    private static void showFavorite(VideoDetailBinding binding, boolean favorite) {
        // The tag is the state the My list click handler reads back, so the two must be set
        // together.
        binding.shareImage.setTag(favorite);
        binding.shareImage.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** The season's episodes in the list; a tap passes the episode gate of SeasonEpisodeAdapter. */
    private static void showSeason(AnimeDetailsActivity activity, Media anime, Season season) {
        VideoDetailBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        List<episodes.Episode> episodes = season.getEpisodes() != null ? season.getEpisodes() : new ArrayList<>();
        showSeasonLabels(activity, season);
        // A new adapter is built on each call and stored on the activity, replacing any earlier
        // one; the season number is passed as text.
        activity.resumeController = new SeasonEpisodeAdapter(anime.getId(), season.getCover(),
                String.valueOf(season.getNumber()), season.getName(), activity.preferences, null,
                activity.appConfig, activity.animeViewModel.userRepository, anime.getName(), anime.getPosterPath(),
                activity.appConfig, activity, anime.getBackdropPath(), activity.castSession, anime, null,
                activity.appConfig, activity.appConfig);
        // The episodes are set before the adapter is attached, so the list binds them at once.
        activity.resumeController.setEpisodes(episodes);
        binding.trailerList.setAdapter(activity.resumeController);
    }

    /** The picked season's name and episode count over the list. */
    private static void showSeasonLabels(AnimeDetailsActivity activity, Season season) {
        // A season with a null episode list shows "0 episodes".
        int count = season.getEpisodes() != null ? season.getEpisodes().size() : 0;
        activity.binding.descriptionTitle.setText(season.getName());
        activity.binding.languageText.setText(count + " " + activity.getString(R.string.episodes));
    }
}
