/*
 * Binds a list of latest-episode cards and drives playback from them. Binding fills each row with
 * a thumbnail, an episode title, an overview and a rating, and wires click handlers. The first
 * bind also sets up the configured rewarded-ad network once. The inner EpisodeViewHolder holds the
 * playback paths: fetching episode details, resolving a stream link, casting through a popup menu,
 * and offering a bottom dialog of player choices. Each path ends in playEpisode, which launches
 * EasyPlexMainPlayer and saves a History row on an IO thread. The context, settingsProvider,
 * profileProvider and episodeRepository fields are dereferenced without checks, so they must be
 * assigned before rows are bound or clicked.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Action;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.search.SearchClickHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.wortise.ads.rewarded.RewardedAd;

import app.databinding.ReviewItemBinding;
import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.AdsHelper;
import app.listeners.EventHandler;
import app.paging2.AppComponent;
import app.resolver.UrlResolver;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.CastViewModel;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import cast.CastQueueManager;
import app.settings.AdSettings;
import prefs.AppPreferences;
import managers.HistoryCleaner;
import playback.PlaybackRequest;

import java.util.ArrayList;
import java.util.List;

public final class LatestEpisodesAdapter extends RecyclerView.Adapter {

    /**
     * Collects the subscription of each background history save started by playEpisode, so the
     * adapter's owner can cancel them together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Must be an Activity: ad setup casts it to BaseActivity, and it also feeds Glide, dialogs,
     * popup menus and startActivity.
     */
    public Context context;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public CountDownTimer countDownTimer;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public AdSettings appPreferences;
    public List<LatestEpisodes> episodes;
    public boolean isLoading = false;
    public final CastViewModel viewModelState;
    public String referer;
    public AppPreferences settingsProvider;
    public History history;
    public Integer episodeId;
    public HistoryCleaner profileProvider;
    public AppComponent episodeRepository;
    /**
     * Set on the first bind, so the ad setup in onBindViewHolder runs once per adapter instance
     * however many rows are bound.
     */
    public boolean adsInitialized = false;

    public LatestEpisodesAdapter(CastViewModel viewModelState) {
        this.viewModelState = viewModelState;
    }

    @Override
    public final int getItemCount() {
        // A list that was never assigned counts as empty, so the RecyclerView shows nothing
        // instead of failing.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
        // Resolves to this same adapter instance; the binding code reads all shared state through
        // it.
        LatestEpisodesAdapter outer = episodeHolder.outerAdapter();
        LatestEpisodes episode = outer.episodes.get(position);

        // ---------------- Ads Initialization (once) ----------------
        if (!outer.adsInitialized) {
            // The network name comes from the server settings and is compared with the AppLovin
            // string resource or the literal "Appodeal"; any other value skips both branches but
            // still marks ads initialized.
            String adType = outer.settingsProvider.getSettings().getRewardedAdNetwork();
            if (outer.context.getString(R.string.applovin).equals(adType)) {
                outer.maxRewardedAd = MaxRewardedAd.getInstance(outer.settingsProvider.getSettings().getApplovinRewardUnitId(), (BaseActivity) outer.context);
                outer.maxRewardedAd.loadAd();
            } else if ("Appodeal".equals(adType) && outer.settingsProvider.getSettings().getAppodealAppKey() != null) {
                // Appodeal is initialized only when an app key is present; otherwise nothing is
                // set up for that network.
                Appodeal.initialize((BaseActivity) outer.context, outer.settingsProvider.getSettings().getAppodealAppKey(), 128);
            }
            outer.adsInitialized = true;
            // Runs whatever the network setting is, and only requests an AdMob rewarded ad if none
            // is held yet.
            episodeHolder.loadRewardedAd();
        }

        // ---------------- Load Thumbnail ----------------
        RequestManager glide = com.bumptech.glide.Glide.with(outer.context);
        RequestBuilder<?> request = glide.asBitmap().load(episode.getImageUrl());
        RequestBuilder<?> imageRequest = (RequestBuilder<?>) request;

        // Centre-cropped, fully disk-cached bitmap keyed by URL alone, since the signature adds
        // nothing to the cache key; the placeholder shows until the image arrives.
        imageRequest.centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .signature(com.bumptech.glide.signature.EmptySignature.obtain())
                .placeholder(R.drawable.placehoder_episodes)
                .into(episodeHolder.binding.backdropImage);

        // ---------------- Poster Click ----------------
        episodeHolder.binding.posterImage.setOnClickListener(
                new SearchClickHandler(2, episodeHolder, episode)
        );

        // ---------------- Episode Metadata ----------------
        String accessToken = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        // Example: series "Dark", season 1, episode 4, episode name "Lives" gives "Dark : S01E4 :
        // Lives"; the 0 is a literal prefix, so season 10 yields "S010".
        String title = episode.getName() + " : " + accessToken;

        episodeHolder.binding.titleText.setText(title);
        episodeHolder.binding.descriptionText.setText(episode.getOverview());

        // The vote average is halved for the star bar, e.g. 8.4 shows as 4.2 stars.
        float rating = episode.getVoteAverage() / 2f;
        episodeHolder.binding.ratingBar.setRating(rating);

        // The year field is filled with the vote average as text, e.g. "8.4".
        String year = String.valueOf(episode.getVoteAverage());
        episodeHolder.binding.yearText.setText(year);

        // ---------------- Item Click ----------------
        episodeHolder.binding.rootFrame.setOnClickListener(
                new EpisodeClickListener(episodeHolder, episode, position)
        );
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ReviewItemBinding binding = ReviewItemBinding.inflate(inflater, parent, false);

        // Each new view holder stores the layout-mode setting (true when it equals 1) into the
        // view model and then reads that flag back to choose the card layout.
        viewModelState.layoutState.setValue(settingsProvider.getSettings().getLayoutMode() == 1);

        CardView cardView = binding.getRoot().findViewById(R.id.cardViewlayout);
        boolean isCastConnected = Boolean.TRUE.equals(viewModelState.layoutState.value);
        AppUtils.applyCardLayout(parent.getContext().getApplicationContext(), cardView, isCastConnected);

        return new EpisodeViewHolder(binding);
    }

    /**
     * Row holder bound to one ReviewItemBinding; its static methods take the holder explicitly and
     * reach the adapter through outerAdapter.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ReviewItemBinding binding;
        /**
         * All four names refer to the same enclosing adapter.
         */
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this, owner = outer, adapter = outer, fragment = outer;
        public static final int VIEW_TYPE = 0;

        public EpisodeViewHolder(@NonNull ReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds a Cast MediaInfo for the episode and link, then shows a queue popup anchored to
         * the row; with no remote media client it logs and returns without a popup.
         */
        public static void showQueuePopup2(
                EpisodeViewHolder episodeViewHolder,
                LatestEpisodes item,
                CastSession castSession,
                String link
        ) {
            String title = item.getEpisodeName();
            String movieAge = item.getImageUrl();
            // Uses the same season/episode format as the row title, e.g. "S01E4 : Lives", as the
            // Cast title, with the bare episode name as subtitle.
            String titleSerie = "S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();

            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", titleSerie);
            movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", title);

            movieMetadata.addImage(new WebImage(Uri.parse(movieAge)));

            // An empty track list is attached, so no subtitle or audio tracks are sent to the
            // receiver.
            ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
            MediaInfo mediaInfo = new MediaInfo.Builder(link)
                    .setMetadata(movieMetadata)
                    .setMediaTracks(mediaTracks)
                    .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                timber.log.Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            LatestEpisodesAdapter adapter = episodeViewHolder.outerAdapter();
            CastQueueManager castQueueManager = CastQueueManager.getInstance(adapter.context);
            androidx.appcompat.widget.PopupMenu menuController = new androidx.appcompat.widget.PopupMenu(
                    adapter.context, episodeViewHolder.binding.rootFrame);

            // The add-to-queue menu is used only when the queue manager is attached and its queue
            // holds items; otherwise the detached menu is shown.
            int menuRes = !castQueueManager.detached && castQueueManager.queue.size() != 0
                    ? R.menu.popup_add_to_queue
                    : R.menu.detached_popup_add_to_queue;

            menuController.inflate(menuRes);
            // The listener gets the built MediaInfo and the remote client, so the chosen menu
            // action can load or queue this episode.
            menuController.setOnMenuItemClickListener(new CastMenuItemListener(episodeViewHolder, mediaInfo, remoteMediaClient));
            menuController.show();
        }

        /**
         * When the external-player-chooser setting is 1, shows a full-screen bottom dialog of
         * player options for the link; any other value plays the episode directly in the built-in
         * player.
         */
        public static void showStreamPicker(
                EpisodeViewHolder episodeViewHolder,
                LatestEpisodes item,
                int position,
                String link
        ) {
            LatestEpisodesAdapter adapter = episodeViewHolder.outerAdapter();

            if (adapter.settingsProvider.getSettings().getExternalPlayerChooser() == 1) {
                Dialog bottomDialog = new Dialog(adapter.context);

                // The dialog must be configured with dialog_bottom_stream before the findViewById
                // calls below, or those lookups find nothing.
                WindowManager.LayoutParams windowParams =
                        EventHandler.createTransparentLayoutParams(
                                DialogHelper.configureDialog(bottomDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                AdHelpers.copyWindowAttributes(bottomDialog, windowParams);
                // Bottom gravity and full width and height only take effect once the params are
                // set on the dialog window after show.
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcOption = bottomDialog.findViewById(R.id.vlc);
                LinearLayout mxOption = bottomDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexOption = bottomDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastOption = bottomDialog.findViewById(R.id.webCast);

                // Options
                vlcOption.setOnClickListener(new EpisodeSaveClick(episodeViewHolder, link, item, bottomDialog));
                mxOption.setOnClickListener(new EpisodeDownloadClick(episodeViewHolder, link, item, bottomDialog));
                webCastOption.setOnClickListener(new EpisodeShareClick(episodeViewHolder, link, item, bottomDialog));
                // Only the built-in player option receives the row position, which playEpisode
                // records in the history entry.
                easyplexOption.setOnClickListener(new MultiActionClickListener3(
                        episodeViewHolder, item, link, position, bottomDialog, 0));

                bottomDialog.show();
                bottomDialog.getWindow().setAttributes(windowParams);

                // Close button
                View closeBtn = bottomDialog.findViewById(R.id.bt_close);
                closeBtn.setOnClickListener(new MovieDialogDismissListener(bottomDialog, 1));

                bottomDialog.show();
                bottomDialog.getWindow().setAttributes(windowParams);
            } else {
                // Direct play
                episodeViewHolder.playEpisode(position, item, link);
            }
        }

        /**
         * Resolves a hosted link into playable sources; results go to a StreamQualityCallback for
         * this holder and episode.
         */
        public static void openSourceChooser(
                EpisodeViewHolder episodeViewHolder,
                LatestEpisodes item,
                String link
        ) {
            LatestEpisodesAdapter outer = episodeViewHolder.outerAdapter();
            UrlResolver resolver = new UrlResolver(outer.context);

            // The resolver key in settings replaces the shared static default only when it is
            // non-null and non-empty.
            String defaultKey = outer.settingsProvider.getSettings().getResolverKey();
            if (defaultKey != null && !outer.settingsProvider.getSettings().getResolverKey().isEmpty()) {
                UrlResolver.defaultKey = defaultKey;
            }

            // Static fields are shared by all UrlResolver instances, so each call resets the base
            // URL before resolving.
            UrlResolver.apiBaseUrl = AppConfig.BASE_URL;

            // The listener is assigned before resolve, so the callback is in place when results
            // are delivered.
            resolver.listener = new StreamQualityCallback(episodeViewHolder, item);

            resolver.resolve(link);
        }


        /**
         * This and the next instance method forward to the static versions with this holder.
         */
        public final void openSourceChooser(LatestEpisodes item, String link) {
            openSourceChooser(this, item, link);
        }

        public final void showStreamPicker(LatestEpisodes item, int position, String link) {
            showStreamPicker(this, item, position, link);
        }

        /**
         * startStream, startStreaming and onStreamSelected all do exactly what playEpisode does.
         */
        public final void startStream(int position, LatestEpisodes item, String link) {
            playEpisode(position, item, link);
        }

        public final void startStreaming(int position, LatestEpisodes item, String link) {
            playEpisode(position, item, link);
        }

        public final void onStreamSelected(int position, LatestEpisodes item, String link) {
            playEpisode(position, item, link);
        }

        /**
         * Private, but reachable from the static methods above because they are declared in the
         * same class.
         */
        private LatestEpisodesAdapter outerAdapter() {
            return LatestEpisodesAdapter.this;
        }

        public final LatestEpisodesAdapter getAdapter() {
            return outer;
        }

        /**
         * Requests an AdMob rewarded ad with the unit id from settings only when none is held; the
         * outcome goes to RewardedAdLoadListener for this holder.
         */
        public final void loadRewardedAd() {
            if (admobRewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                com.google.android.gms.ads.rewarded.RewardedAd.load(
                        context,
                        settingsProvider.getSettings().getAdUnitIdRewarded(),
                        adRequest,
                        new RewardedAdLoadListener(this)
                );
            }
        }

        @SuppressLint("StaticFieldLeak")
        public final void fetchEpisodeDetails(LatestEpisodes item, int position) {
            LatestEpisodesAdapter outer = outerAdapter();

            AdsHelper.observeOnMain(outer.episodeRepository.api
                    .getSeriesEpisodeShow(String.valueOf(item.getEpisodeId()), outer.settingsProvider.getSettings().getApiKey())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(
                    new StreamLinkObserver(this, item, position));
        }

        /**
         * Launches the built-in player with a PlaybackRequest for the episode, then builds a
         * History entry and saves it in the background.
         */
        public final void playEpisode(int position, LatestEpisodes item, String link) {
            String stream = item.getStreamType();
            int seasonId = item.getSeasonId();
            String subtitle = item.getEpisodeName();

            String backdrop = item.getImageUrl();
            String eId = item.getExternalId();

            String title = "S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();

            float rating = item.getVoteAverage();

            Intent galleryIntent =
                    new Intent(outerAdapter().context, EasyPlexMainPlayer.class);
            // The episode id fills several id slots of the request. Start position and duration
            // are unboxed with intValue, so the item must carry both or this throws.
            galleryIntent.putExtra(
                    "easyplex_media_key",
                    PlaybackRequest.create(
                            String.valueOf(item.getSerieId()),
                            null,
                            eId,
                            "1",
                            title,
                            link,
                            backdrop,
                            null,
                            item.getEpisodeId(),
                            String.valueOf(item.getSeasonNumber()),
                            String.valueOf(item.getEpisodeId()),
                            String.valueOf(item.getSeasonId()),
                            subtitle,
                            item.getEpisodeType(),
                            0,
                            String.valueOf(item.getEpisodeId()),
                            item.getPremium(),
                            item.getHls(),
                            stream,
                            item.getPosterPath(),
                            item.getStartPosition().intValue(),
                            item.getDuration().intValue(),
                            referer,
                            item.getName(),
                            rating,
                            item.getExtra(),
                            item.getExtraTwo(),
                            item.getExtraCode()
                    )
            );
            // The player starts before the history row is written, so a slow or failed save never
            // delays playback.
            outerAdapter().context.startActivity(galleryIntent);

            // The series id fills the first two constructor slots; the profile id is set only when
            // the current profile has one.
            history = new History(String.valueOf(item.getSerieId()),
                    String.valueOf(item.getSerieId()),
                    item.getPosterPath(),
                    title, "", "");
            if (outerAdapter().profileProvider.getCurrentProfile().getId() != null) {
                history.profileId = String.valueOf(outerAdapter().profileProvider.getCurrentProfile().getId());
            }
            history.serieName = item.getName();
            history.setPosterPath(item.getPosterPath());
            history.setTitle(title);
            history.setBackdropPath(item.getImageUrl());
            history.episodeNumber = String.valueOf(item.getEpisodeNumber());
            history.seasonId = String.valueOf(seasonId);
            history.seasonIdInt = seasonId;
            history.position = position;
            history.type = "1";
            history.setSerieId(String.valueOf(item.getSerieId()));
            history.episodeId = String.valueOf(item.getEpisodeId());
            history.episodeName = item.getEpisodeName();
            history.episodeTmdb = String.valueOf(item.getEpisodeId());
            history.serieTmdb = String.valueOf(item.getSerieId());
            history.seasonNumber = String.valueOf(item.getSeasonNumber());
            history.seasonId = String.valueOf(item.getSeasonId());
            history.episodeType = item.getEpisodeType();
            history.setStreamType(stream);
            history.setPremium(item.getPremium());
            history.setVoteAverage(item.getVoteAverage());
            history.referer = referer;

            // A final copy is needed for the lambda, and it pins the entry being saved even if a
            // later call replaces the history field.
            final History historyToSave = history;
            Action task = () -> outerAdapter().episodeRepository.historyRepository.saveHistory(historyToSave);
            // The save runs on an IO thread; its disposable is added to the adapter's composite so
            // it can be cancelled with the others.
            io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.completable.CompletableFromAction(task)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe();

            outerAdapter().disposables.add(disposable);
        }

    }


}
