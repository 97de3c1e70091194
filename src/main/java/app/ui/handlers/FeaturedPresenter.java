package app.ui.handlers;

import android.app.AlertDialog;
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
import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import app.resolver.UrlResolver;
import app.util3.AppUtils;
import episodes.Episode;
import episodes.StreamLink;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import playback.PlaybackRequest;
import prefs.AppPreferences;
import quality.QualityOption;
import streams.DialogCallback;

/**
 * The home's featured slider: one row per featured title, with play, cast and my-list actions.
 * {@link DetailsController} is the adapter built; its rows are {@link DetailsController.ContextHolder}s.
 */
public abstract class FeaturedPresenter extends RecyclerView.Adapter<FeaturedPresenter.FeaturedPresenterCallback> {
    public final Context context;
    public final int layout;
    public final AppPreferences settingsManager;
    public final AppPreferences preferences;
    public final AppPreferences appPreferences;
    public final AppPreferences settingsProvider;
    public final AppPreferences settings;
    public final AppPreferences prefs;
    public final AppPreferences codeSource;
    public final AppPreferences profileProvider;
    public final AppPreferences tokenManager;
    public final AppComponent repository;
    public final AppComponent mediaRepository;
    public final AppComponent animeRepository;
    public final AppComponent appComponent;
    public final AppComponent component;
    public final AppComponent watchlist;
    public final AppPreferences appConfig;
    public final AppPreferences watchState;
    public final FavoriteRepository favorites;
    public boolean isInWatchlist;
    public Series series;
    public final FavoriteRepository favoriteRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UrlResolver resolver;
    public final FeaturedPresenter adManager = this;
    public final List<Featured> items = new ArrayList<>();
    public PlaybackRequest playbackRequest;
    public InterstitialAd interstitialAd;
    public Animes selectedAnime;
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

    protected FeaturedPresenter(Context context, int layout, AppPreferences settingsManager, AppComponent repository,
                             FavoriteRepository favoriteRepository) {
        this.context = context;
        this.layout = layout;
        this.settingsManager = preferences = appPreferences = settingsProvider = settings = prefs = codeSource
                = profileProvider = tokenManager = appConfig = watchState = settingsManager;
        this.repository = mediaRepository = animeRepository = appComponent = component = watchlist = repository;
        this.favoriteRepository = favorites = favoriteRepository;
        this.resolver = new UrlResolver(context);
    }

    /** Shows the loaded interstitial, if any, over the hosting activity. */
    public void showAd() {
        if (interstitialAd != null && context instanceof android.app.Activity) {
            interstitialAd.show((android.app.Activity) context);
        }
    }

    public void setItems(List<Featured> featured) {
        items.clear();
        items.addAll(featured);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedPresenterCallback holder, int position) {
        Featured featured = items.get(position);
        holder.binding.descriptionLabel.setText(featured.getTitle());
        Glide.with(context).load(featured.getPosterPath()).into(holder.binding.backdropImage);
        holder.binding.cardView.setOnClickListener(new ItemClickListener(1, holder, featured));
        holder.binding.headerRow.setOnClickListener(new WatchlistClickListener(holder, featured));
        holder.binding.actionButton.setOnClickListener(v -> details(featured)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaSubscriber(holder)));
        if (interstitialAd == null && position == 0) {
            holder.reloadAd();
        }
    }

    /** The full record of a featured title, by its kind. */
    Observable<Media> details(Featured featured) {
        String id = String.valueOf(featured.getFeaturedId() != null ? featured.getFeaturedId() : featured.getId());
        String key = settingsManager.getSettings().getApiKey();
        switch (String.valueOf(featured.getType())) {
            case "serie":
                return repository.getSerieDetail(id);
            case "anime":
                return repository.getAnimeDetails(id);
            case "streaming":
                return repository.getStream(id);
            default:
                return repository.apiService.getMediaDetail(id, key);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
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
            this.outer = this.presenter = this.owner = this.this$0 = this.adapter = presenter;
            this.binding = binding;
        }

        /** The server's answer to a my-list add (AddObserver) or removal (RemoveObserver): the flag follows it. */
        public static class AddObserver implements io.reactivex.Observer<Object> {
            final FeaturedPresenterCallback holder;
            final boolean added;

            public AddObserver(FeaturedPresenterCallback holder) {
                this(holder, true);
            }

            AddObserver(FeaturedPresenterCallback holder, boolean added) {
                this.holder = holder;
                this.added = added;
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(Object status) {
                holder.presenter.isInWatchlist = added;
                android.widget.Toast.makeText(holder.presenter.context, added ? com.milevan.R.string.added_to_watchlist : com.milevan.R.string.remove_watch_list, android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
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
            String unit = presenter.settingsManager.getSettings().getAdUnitIdInterstitial();
            if (unit == null) {
                return;
            }
            InterstitialAd.load(presenter.context, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    presenter.interstitialAd = ad;
                    ad.setFullScreenContentCallback(new AdCallbackHandler(FeaturedPresenterCallback.this));
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    presenter.interstitialAd = null;
                }
            });
        }

        /** Plays a featured title by its kind. */
        public void playMedia(Media media) {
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

        /** A movie: its only source plays at once, several open the source picker. */
        public void playMovie(Media media) {
            List<DialogCallback> videos = media.getVideos();
            if (videos == null || videos.isEmpty()) {
                AppUtils.showToast(presenter.context, presenter.context.getString(com.milevan.R.string.stream_is_currently_not_available_for_this_media));
                return;
            }
            if (videos.size() == 1) {
                startPlayer(this, media, videos.get(0).getLink(), videos.get(0).getServer(), 0);
                return;
            }
            String[] names = new String[videos.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(presenter.context).setTitle(com.milevan.R.string.select_qualities)
                    .setItems(names, (d, which) -> openSource(which, media, videos.get(which).getLink())).show();
        }

        /** A series or anime: the first link of the first episode of the first season. */
        public void playSerie(Media media) {
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            List<StreamLink> links = episode.getStreamLinks();
            if (links == null || links.isEmpty()) {
                AppUtils.showToast(presenter.context, presenter.context.getString(com.milevan.R.string.stream_is_currently_not_available_for_this_media));
                return;
            }
            if (links.get(0).getSupportedHosts() == 1) {
                presenter.resolver.listener = new DownloadMenuHandler(media, null, 0);
                presenter.resolver.resolve(links.get(0).getUrl());
                return;
            }
            startPlayback(this, links.get(0).getUrl(), episode, media, links.get(0));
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
            AppUtils.startCasting(presenter.context, media, episode.getName(), url, itemView);
        }

        public void castEpisode(Episode episode, CastSession session, String url, Media media) {
            castMedia(episode, session, url, media);
        }

        public static void startPlayer(FeaturedPresenterCallback callback, Media media, String url, String server, int quality) {
            FeaturedPresenter presenter = callback.presenter;
            presenter.title = media.getTitle();
            AppUtils.startMainStream(presenter.context, media, url, server, media.getGenreName(), null, presenter.settingsManager);
        }

        public static void playMovieStream(FeaturedPresenterCallback callback, Media media, String url, String quality, int type) {
            startPlayer(callback, media, url, quality, type);
        }

        public static void startPlayback(FeaturedPresenterCallback callback, String url, Episode episode, Media media, StreamLink link) {
            FeaturedPresenter presenter = callback.presenter;
            presenter.seriesName = media.getName();
            AppUtils.startPlayer(presenter.context, url, media, presenter.settingsManager, episode, true);
        }

        /** Free titles in ads mode: the interstitial first (when one is loaded), then the title. */
        public static void showAdsDialog(FeaturedPresenterCallback callback, Media media) {
            counter++;
            FeaturedPresenter presenter = callback.presenter;
            presenter.showAd();
            callback.playMedia(media);
        }

        /** The row's resolve listener under the name its player rows cast to; DownloadMenuHandler is the one built. */
        public abstract static class DownloadClickHandler implements UrlResolver.ResolveListener {
            public final DetailsController.ContextHolder callback;
            public final DetailsController.ContextHolder outer;
            public final DetailsController.ContextHolder owner;
            public final DetailsController.ContextHolder outerCallback;
            public final DetailsController.ContextHolder this$1;

            public DownloadClickHandler(FeaturedPresenterCallback callback) {
                this.callback = outer = owner = outerCallback = this$1 = (DetailsController.ContextHolder) callback;
            }
        }

        /** Resolver listener of an episode link on a host: the resolved qualities go to a picker. */
        public class DownloadMenuHandler extends DownloadClickHandler implements UrlResolver.ResolveListener {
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
                String[] names = new String[videos.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = videos.get(i).quality;
                }
                new AlertDialog.Builder(presenter.context).setTitle(com.milevan.R.string.select_qualities)
                        .setItems(names, new PlayerChoiceDialogListener(this, session, media, videos, index)).show();
            }

            @Override
            public void onError() {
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
                super(contextHolder);
                this.contextHolder = contextHolder;
                this.media = media;
            }
        }
    }
}
