/*
 * A RecyclerView adapter for featured titles. It binds each slide's title and poster and picks the
 * slide's click listeners by the title's type string. Before every bind, link copies the
 * dependencies the home set (settingsManager, tokenManager, mediaRepository) into the alias fields
 * the handlers read, and builds one FavoriteRepository and UrlResolver. Each bind also asks the
 * API whether the title is in the user's list and hands the answer to FavoriteStateObserver. The
 * nested FeaturedPresenterCallback holds the play paths: movies pick a server, series and anime
 * play or resolve their first link, streams go to AppUtils, and resolved host links reach a
 * quality picker via DownloadMenuHandler.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Series;
import com.milevan.data.model.featureds.Featured;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DetailBinding2;
import app.dispatch.ItemClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener5;
import app.listeners.ClickHandler;
import app.listeners.DetailsClickListener2;
import app.listeners.MultiActionClickListener4;
import app.listeners.OptionClickListener;
import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import app.resolver.UrlResolver;
import app.util3.AppUtils;
import episodes.Episode;
import episodes.StreamLink;
import favorites.FavoriteStatus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import playback.PlaybackRequest;
import prefs.AppPreferences;
import quality.QualityOption;
import streams.DialogCallback;

/**
 * The home's featured slider: one slide per featured title, with play, cast and my-list actions.
 * {@link FeaturedAdapter}, a {@link DetailsController}, is the one the home builds; its slides are
 * {@link DetailsController.ContextHolder}s.
 */
public abstract class FeaturedPresenter extends RecyclerView.Adapter<FeaturedPresenter.FeaturedPresenterCallback> {
    public Context context;
    public int layout;
    public AppPreferences settingsManager;
    public AppPreferences preferences;
    public AppPreferences appPreferences;
    public AppPreferences settingsProvider;
    public AppPreferences settings;
    public AppPreferences prefs;
    public AppPreferences codeSource;
    public AppPreferences profileProvider;
    public AppPreferences tokenManager;
    public AppComponent repository;
    public AppComponent mediaRepository;
    public AppComponent animeRepository;
    public AppComponent appComponent;
    public AppComponent component;
    public AppComponent watchlist;
    public AppPreferences appConfig;
    public AppPreferences watchState;
    public FavoriteRepository favorites;
    public boolean isInWatchlist;
    public Series series;
    public FavoriteRepository favoriteRepository;
    /**
     * Cleared in onDetachedFromRecyclerView, which cancels any subscription added to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public UrlResolver resolver;
    /**
     * The adapter itself, for listeners that reach the ad methods by this name.
     */
    public final FeaturedPresenter adManager = this;
    /**
     * Slides in display order: slide n binds items.get(n).
     */
    public List<Featured> items = new ArrayList<>();
    public PlaybackRequest playbackRequest;
    /**
     * Set by reloadAd when an AdMob interstitial loads and cleared when a load fails; showAd shows
     * it when present.
     */
    public InterstitialAd interstitialAd;
    public Animes selectedAnime;
    /** Whether the shown title is in my list: set on bind from the server, flipped by the my-list clicks. */
    public boolean inWatchlist;
    public boolean isFavorite;
    public String title;
    public String currentTitle;
    public String seriesName;
    public String genre;
    public String referer;
    public String mediaType;
    public String seasonName;
    /** The home screen showing the slider; its auto-scroll restarts when a dialog closes. */
    public app.di.ShowAdapter home;
    public PlaybackRequest mediaModel;

    /** Hands the dependencies the home set on to the other names the slide's handlers read. */
    protected void link() {
        // settingsManager is the source: five other preference names get the same reference.
        appPreferences = settingsProvider = settings = prefs = appConfig = settingsManager;
        // watchState follows tokenManager.
        watchState = tokenManager;
        // Every repository alias becomes mediaRepository, so that field must be set before the
        // first bind.
        repository = appComponent = component = watchlist = mediaRepository;
        // link runs on every bind, but this null check means only the first call builds a
        // FavoriteRepository and a UrlResolver. mediaRepository.apiService fills both of its first
        // two arguments.
        if (favoriteRepository == null) {
            favoriteRepository = favorites = new FavoriteRepository(mediaRepository.apiService, mediaRepository.apiService, mediaRepository);
            resolver = new UrlResolver(context);
        }
    }

    /** Shows the loaded interstitial, if any, over the hosting activity. */
    public void showAd() {
        // AdMob's show needs an Activity. With another kind of context or no loaded ad, nothing
        // happens.
        if (interstitialAd != null && context instanceof android.app.Activity) {
            interstitialAd.show((android.app.Activity) context);
        }
    }

    /** A slide: its picture and title; the click, play and my-list handlers by the title's type. */
    @Override
    public void onBindViewHolder(@NonNull FeaturedPresenterCallback holder, int position) {
        // Runs on every bind, so values the home changed since the last bind reach the aliases
        // before the listeners are built.
        link();
        Featured featured = items.get(position);
        DetailBinding2 binding = holder.binding;
        binding.genresText.setText(featured.getTitle());
        Glide.with(context).load(featured.getPosterPath()).into(binding.posterImage);
        // The header row gets the same listener kind for every type.
        binding.headerRow.setOnClickListener(new MultiActionClickListener4(3, holder, featured));
        String id = String.valueOf(featured.getId());
        Observable<FavoriteStatus> state = null;
        // String.valueOf turns a null type into the string "null", which falls to the default case
        // instead of throwing in the switch.
        switch (String.valueOf(featured.getType())) {
            case "serie":
                // Each of the three known types gets its own tap listener, its own details-row
                // listener and the favourite-state request of its kind.
                holder.itemView.setOnClickListener(new ItemClickListener(1, holder, featured));
                binding.detailsRow.setOnClickListener(new ActionClickListener5(2, holder, featured));
                state = repository.apiService.isSerieFavorite(id);
                break;
            case "movie":
                holder.itemView.setOnClickListener(new ActionClickListener2(1, holder, featured));
                binding.detailsRow.setOnClickListener(new WatchlistClickListener(holder, featured));
                state = repository.apiService.isMovieFavorite(id);
                break;
            case "anime":
                holder.itemView.setOnClickListener(new OptionClickListener(1, holder, featured));
                binding.detailsRow.setOnClickListener(new DetailsClickListener2(holder, featured, 1));
                state = repository.apiService.isAnimeFavorite(id);
                break;
            case "streaming":
                // Its opener (the streaming screen's ActionClickListener kind 3) is not in the build.
                break;
            default:
                // Unknown types get only a tap listener and no favourite-state request.
                holder.itemView.setOnClickListener(new ClickHandler(holder, featured, 1));
        }
        // For streaming and unknown types state stays null and no request is sent. Otherwise the
        // answer lands on the main thread for FavoriteStateObserver.
        if (state != null) {
            state.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteStateObserver(holder));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes the held subscriptions but keeps the container usable, so the adapter can
        // be attached again.
        disposables.clear();
    }

    public abstract static class FeaturedPresenterCallback extends RecyclerView.ViewHolder {
        public static int counter;
        public final FeaturedPresenter outer;
        public final FeaturedPresenter presenter;
        public final FeaturedPresenter owner;
        public final FeaturedPresenter this$0;
        public final FeaturedPresenter adapter;
        public final DetailBinding2 binding;

        protected FeaturedPresenterCallback(FeaturedPresenter presenter, DetailBinding2 binding) {
            super(binding.getRoot());
            // All these names refer to the one presenter, so nested handlers can use any of them.
            this.outer = this.presenter = this.owner = this.this$0 = this.adapter = presenter;
            this.binding = binding;
        }

        /** The server's answer to a my-list add (AddObserver) or removal (RemoveObserver): the flag, icon and label follow it. */
        public static class AddObserver implements io.reactivex.Observer<Object> {
            final FeaturedPresenterCallback holder;
            final boolean added;

            public AddObserver(FeaturedPresenterCallback holder) {
                this(holder, true);
            }

            /**
             * added is fixed here: true from the public constructor and false from RemoveObserver.
             * The server's response value is never read.
             */
            AddObserver(FeaturedPresenterCallback holder, boolean added) {
                this.holder = holder;
                this.added = added;
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(Object status) {
                // The flag follows whichever request's answer arrives, so two quick clicks end in
                // the state of the later answer.
                holder.presenter.inWatchlist = added;
                // Icon, label and toast all switch on the same flag. For example, a removal shows
                // add_from_queue, add_to_my_list_player and the remove_watch_list toast.
                holder.binding.coverImage.setImageResource(added ? com.milevan.R.drawable.ic_in_favorite : com.milevan.R.drawable.add_from_queue);
                holder.binding.nameText.setText(added ? com.milevan.R.string.added_mylist : com.milevan.R.string.add_to_my_list_player);
                android.widget.Toast.makeText(holder.presenter.context, added ? com.milevan.R.string.added_to_watchlist : com.milevan.R.string.remove_watch_list, android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                // On an error the flag and the view keep their previous state, and only a log
                // entry is written.
                timber.log.Timber.e(e);
            }

            @Override
            public void onComplete() {
            }
        }

        public static class RemoveObserver extends AddObserver {
            public RemoveObserver(FeaturedPresenterCallback holder) {
                super(holder, false);
            }
        }

        public FeaturedPresenter getPresenter() {
            return presenter;
        }

        /** Loads the interstitial shown before premium-free plays (AdMob unit of the remote settings). */
        public void reloadAd() {
            // The unit is read from the remote settings on each call. With no unit nothing loads,
            // and any earlier ad stays in the presenter's field.
            String unit = presenter.settingsManager.getSettings().getAdUnitIdInterstitial();
            if (unit == null) {
                return;
            }
            InterstitialAd.load(presenter.context, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    // Stored on the presenter, not the row, so showAd can show it from any slide.
                    // The callback handler gets this row.
                    presenter.interstitialAd = ad;
                    ad.setFullScreenContentCallback(new AdCallbackHandler(FeaturedPresenterCallback.this));
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    // A failed load drops any older ad, so showAd then does nothing.
                    presenter.interstitialAd = null;
                }
            });
        }

        /** Plays a featured title by its kind. */
        public void playMedia(Media media) {
            // Exact, case-sensitive matches. Null or any unlisted type, for example "Movie", falls
            // to playMovie.
            String type = media.getType();
            if ("anime".equals(type)) {
                playAnime(media);
            } else if ("serie".equals(type)) {
                playSerie(media);
            } else if ("streaming".equals(type)) {
                playStreaming(media);
            } else {
                playMovie(media);
            }
        }

        /** A movie: its sources by server name; the pick goes to StreamSourceDialogListener. */
        public void playMovie(Media media) {
            // The entries of getSeasonsList are used here as the movie's video sources, each
            // giving a server name. A dialog item's index equals its index in this list.
            List<DialogCallback> videos = media.getSeasonsList();
            String[] names = new String[videos.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = videos.get(i).getServer();
            }
            // The listener gets a cast session only when cast is supported on the device,
            // otherwise null.
            new AlertDialog.Builder(presenter.context).setTitle(com.milevan.R.string.select_qualities).setItems(names,
                    new StreamSourceDialogListener(this, media, cast.CastSupport.isSupported(presenter.context)
                            ? app.bundle.CastSessionProvider.getCastSession(presenter.context) : null)).show();
        }

        /** A series or anime: the first link of the first episode of the first season. */
        public void playSerie(Media media) {
            // Reads the first episode of the first season, so the title needs at least one of
            // each.
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            List<StreamLink> links = episode.getStreamLinks();
            if (links == null || links.isEmpty()) {
                AppUtils.showToast(presenter.context, presenter.context.getString(com.milevan.R.string.stream_is_currently_not_available_for_this_media));
                return;
            }
            // When getSupportedHosts is 1, the first link goes through the shared resolver to a
            // DownloadMenuHandler with no cast session and index 0, instead of playing directly.
            // Setting the listener replaces any listener an earlier request put there.
            if (links.get(0).getSupportedHosts() == 1) {
                presenter.resolver.listener = new DownloadMenuHandler(media, null, 0);
                presenter.resolver.resolve(links.get(0).getLink());
                return;
            }
            // Any other host value plays the first link directly as an episode of the series.
            startPlayback(this, links.get(0).getLink(), episode, media, links.get(0));
        }

        public void playAnime(Media media) {
            playSerie(media);
        }

        public void playStreaming(Media media) {
            AppUtils.playStreaming(presenter.context, media, presenter.settingsManager, "streaming");
        }

        public void playStream(Media media) {
            playStreaming(media);
        }

        public void playStream(int position, Media media, String url) {
            openSource(position, media, url);
        }

        public void openSource(int position, Media media, String url) {
            // position selects the server name from getVideos, so it must be a valid index into
            // that list.
            AppUtils.startMainStream(presenter.context, media, url, media.getVideos().get(position).getServer(),
                    media.getGenreName(), null, presenter.settingsManager);
        }

        public void startPlayer(Media media, String url, String server, Object video) {
            AppUtils.startMainStream(presenter.context, media, url, server, media.getGenreName(), video, presenter.settingsManager);
        }

        public void startCast(Media media, String url) {
            AppUtils.startCasting(presenter.context, media, media.getGenreName(), url, itemView);
        }

        public void castStream(Media media, CastSession session, String url) {
            AppUtils.startCasting(presenter.context, media, media.getGenreName(), url, itemView);
        }

        public void playOnCast(Media media, CastSession session, String url) {
            castStream(media, session, url);
        }

        public void castMedia(Episode episode, CastSession session, String url, Media media) {
            // Passes the episode's name where the movie cast paths pass the genre name.
            AppUtils.startCasting(presenter.context, media, episode.getName(), url, itemView);
        }

        public void castEpisode(Episode episode, CastSession session, String url, Media media) {
            castMedia(episode, session, url, media);
        }

        public static void startPlayer(FeaturedPresenterCallback callback, Media media, String url, String server, int quality) {
            FeaturedPresenter presenter = callback.presenter;
            // Records the title on the presenter before the stream starts.
            presenter.title = media.getTitle();
            AppUtils.startMainStream(presenter.context, media, url, server, media.getGenreName(), null, presenter.settingsManager);
        }

        public static void playMovieStream(FeaturedPresenterCallback callback, Media media, String url, String quality, int type) {
            startPlayer(callback, media, url, quality, type);
        }

        public static void startPlayback(FeaturedPresenterCallback callback, String url, Episode episode, Media media, StreamLink link) {
            FeaturedPresenter presenter = callback.presenter;
            // Records the series name on the presenter, then starts the player with the episode
            // and the flag true.
            presenter.seriesName = media.getName();
            AppUtils.startPlayer(presenter.context, url, media, presenter.settingsManager, episode, true);
        }

        /** Free titles in ads mode: the watch-to-unlock dialog, with its subscribe and close buttons. */
        public static void showAdsDialog(FeaturedPresenterCallback callback, Media media) {
            Dialog dialog = new Dialog(callback.presenter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(com.milevan.R.layout.watch_to_unlock);
            // Not cancelable, so back presses and outside taps leave it open, and the two buttons
            // are the way out.
            dialog.setCancelable(false);
            dialog.findViewById(com.milevan.R.id.text_view_go_pro).setOnClickListener(new ActionClickListener3(0, callback, dialog));
            dialog.findViewById(com.milevan.R.id.bt_close).setOnClickListener(new MultiActionClick(0, callback, dialog));
            dialog.show();
        }

        /** The row's resolve listener under the name its player rows cast to; DownloadMenuHandler is the one built. */
        public abstract static class DownloadClickHandler implements UrlResolver.ResolveListener {
            public final DetailsController.ContextHolder callback;
            public final DetailsController.ContextHolder outer;
            public final DetailsController.ContextHolder owner;
            public final DetailsController.ContextHolder outerCallback;
            public final DetailsController.ContextHolder this$1;

            public DownloadClickHandler(FeaturedPresenterCallback callback) {
                // The cast requires every row passed in to be a DetailsController.ContextHolder,
                // which is what DetailsController creates.
                this.callback = outer = owner = outerCallback = this$1 = (DetailsController.ContextHolder) callback;
            }
        }

        /** Resolver listener of an episode link on a host: the resolved qualities go to a picker. */
        public class DownloadMenuHandler extends DownloadClickHandler implements UrlResolver.ResolveListener {
            /**
             * All these names refer to the enclosing row, cast the same way as in
             * DownloadClickHandler.
             */
            public final DetailsController.ContextHolder holder = (DetailsController.ContextHolder) FeaturedPresenterCallback.this;
            public final DetailsController.ContextHolder callback = holder;
            public final DetailsController.ContextHolder contextHolder = holder;
            public final DetailsController.ContextHolder presenterCallback = holder;
            public final DetailsController.ContextHolder context = holder;
            public final DetailsController.ContextHolder owner = holder;
            public final Media media;
            public final CastSession session;
            public final int index;

            public DownloadMenuHandler(Media media, CastSession session, int index) {
                super(FeaturedPresenterCallback.this);
                this.media = media;
                this.session = session;
                this.index = index;
            }

            @Override
            public void onLinksResolved(ArrayList<QualityOption> videos, boolean b) {
                // One item per resolved quality in list order. For example, 720p and 1080p become
                // two items, and the picked index points into videos.
                String[] names = new String[videos.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = videos.get(i).quality;
                }
                // PlayerChoiceDialogListener gets this handler, the session, the media, the full
                // list and the index, so it can act on the pick.
                new AlertDialog.Builder(presenter.context).setTitle(com.milevan.R.string.select_qualities)
                        .setItems(names, new PlayerChoiceDialogListener(this, session, media, videos, index)).show();
            }

            @Override
            public void onError() {
                // When resolving fails, only a toast is shown and nothing plays.
                AppUtils.showToast(presenter.context, presenter.context.getString(com.milevan.R.string.stream_is_currently_not_available_for_this_media));
            }
        }

        public class MediaOptionsDialog {
            public final DetailsController.ContextHolder callback = (DetailsController.ContextHolder) FeaturedPresenterCallback.this;
            public final DetailsController.ContextHolder holder = callback;
            public final DetailsController.ContextHolder contextHolder = callback;

            public DetailsController.ContextHolder getCallback() {
                return callback;
            }
        }

        public class QualityHandler {
            public final FeaturedPresenterCallback callback = FeaturedPresenterCallback.this;
        }

        /** The server's answer to a featured title's add to my list: as AddObserver, the flag and a toast. */
        public static class WatchlistAddHandler extends AddObserver {
            public final FeaturedPresenterCallback contextHolder;
            public final Featured media;

            public WatchlistAddHandler(FeaturedPresenterCallback contextHolder, Featured media) {
                // Always an add (added true); it also keeps the featured title the request was
                // made for.
                super(contextHolder);
                this.contextHolder = contextHolder;
                this.media = media;
            }
        }
    }
}
