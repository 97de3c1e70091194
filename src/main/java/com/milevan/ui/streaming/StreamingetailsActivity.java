/*
 * Detail screen for a live channel and the path to playing it. onCreate aliases the injected
 * objects, reads the licence flag, preloads a rewarded ad when watch-ads-to-unlock is 1 and asks
 * the view model for the channel, whose result StreamingDetailsObserver handles. Play goes from
 * playStream (login gate) to startStream, which sends a server index to
 * StreamServerDialogListener; startPlayer, startExternalPlayer and startCasting take a resolved
 * link. Each ad-network listener nested below calls startStream when its ad pays out or closes.
 * rewardedAd, maxRewardedAd, castSession and countDownTimer are shared between these callbacks and
 * the activity's lifecycle.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Stream;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.cast.ExpandedControlsActivity;
import com.milevan.ui.viewmodels.StreamingDetailViewModel;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.error.VungleException;

import java.util.List;

import javax.inject.Inject;

import app.databinding.ActivityStreamingDetailBinding;
import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import app.settings.AdSettings;
import cast.CastSupport;
import dagger.android.AndroidInjection;
import favorites.FavoriteStatus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import keys.PrefKeys;
import managers.HistoryCleaner;
import playback.PlaybackRequest;
import streams.DialogCallback;
import timber.log.Timber;

/**
 * A live TV channel: poster, title, category, overview, views, my list, report, share, related
 * channels and Play (server pick, players, rewarded-ad gate). Started with the channel under "movie".
 */
public class StreamingetailsActivity extends AppCompatActivity {

    public static int defaultIndex;
    public static int mode;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public FavoriteRepository settingsHelper;
    @Inject
    public AppComponent dependencies;
    @Inject
    public HistoryCleaner historyCleaner;
    @Inject
    public AdSettings adSettings;
    /** The stored licence flag is no longer the default (else the screen finishes). */
    public boolean verified;

    /**
     * Set in onCreate: settingsManager and authManager both point at adSettings, authPreferences
     * and premiumState at historyCleaner, and appComponent and mediaRepository at dependencies.
     */
    public SharedPreferences sharedPreferences;
    public AdSettings settingsManager;
    public AdSettings authManager;
    public HistoryCleaner authPreferences;
    public HistoryCleaner premiumState;
    public AppComponent appComponent;
    public AppComponent mediaRepository;
    public FavoriteRepository favoriteRepository;
    public Object adsManager;
    /**
     * verified compares the string stored under checkKey with checkValue; both come from PrefKeys.
     */
    public String checkKey = PrefKeys.key();
    public String checkValue = PrefKeys.defaultValue();

    public ActivityStreamingDetailBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public RelatedstreamingAdapter relatedAdapter;
    public Media media;
    public Stream stream;
    public String genre;
    public boolean isFavorite;
    public CastSession castSession;
    /** Shows the cast overlay once cast devices are found. */
    public final CastStateObserver castStateObserver = new CastStateObserver(this);
    /**
     * Holds the loaded AdMob rewarded ad; it is null before loading, after a failed load, and
     * after the ad is dismissed or fails to show.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Cancelled in onDestroy so a running countdown cannot start a stream after the screen is
     * gone.
     */
    public CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate and before the alias assignments below, which
        // read the injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        sharedPreferences = preferences;
        settingsManager = authManager = adSettings;
        authPreferences = premiumState = historyCleaner;
        appComponent = mediaRepository = dependencies;
        favoriteRepository = settingsHelper;
        // Example: when checkKey is absent, getString returns checkValue, equals is true and
        // verified is false.
        verified = !sharedPreferences.getString(checkKey, checkValue).equals(checkValue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_detail);
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        // The channel must be passed under "movie"; without it, media.getId() below throws.
        media = getIntent().getParcelableExtra("movie");
        // castSession stays null when cast is unsupported or no session is active; startCasting
        // needs it set.
        if (CastSupport.isSupported(this)) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            CastContext.getSharedInstance(this).addCastStateListener(castStateObserver);
        }
        // Ads are preloaded only when watch-ads-to-unlock equals 1, so one can be ready by the
        // time Play is tapped.
        if (settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
            loadRewardedAds();
        }
        // StreamingDetailsObserver with kind 0 receives the channel that getStreaming loads for
        // this id.
        streamingDetailViewModel.streamDetail.observe(this, new StreamingDetailsObserver(this, 0));
        streamingDetailViewModel.getStreaming(media.getId());
    }

    private void loadRewardedAds() {
        // The network name is matched against the applovin string resource and the literal
        // "Admob"; any other value loads nothing here.
        String network = settingsManager.getSettings().getDefaultRewardedNetworkAds();
        if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        } else if ("Admob".equals(network) && rewardedAd == null) {
            RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        }
    }

    /** Play: a login is required when the settings force it; then the channel's stream starts. */
    public void playStream(Media media) {
        // Both must hold to block: login is forced in the settings and the user has no access
        // token; then a toast shows and nothing plays.
        if (settingsManager.getSettings().getForceLogin() == 1 && authManager.getUserInfo().getAccessToken() == null) {
            Toast.makeText(this, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        startStream(media);
    }

    /** Plays the server at index of the channel's list. */
    public void playStream(int index, Media media, String url) {
        // Reuses the server dialog's listener, passing index as the tapped position and a null
        // dialog; url is not read.
        new StreamServerDialogListener(this, media).onClick(null, index);
    }

    /** Starts the channel: the server list when there are several and the settings ask for it. */
    public void startStream(Media media) {
        List<DialogCallback> videos = media.getVideos();
        // A null or empty server list only shows a toast.
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (videos.size() > 1 && settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] names = new String[videos.size()];
            for (int i = 0; i < names.length; i++) {
                // Labels keep the list order, so the position tapped in the dialog is the index
                // into videos that the listener receives.
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            new AlertDialog.Builder(this).setTitle(R.string.select_qualities).setCancelable(true)
                    .setItems(names, new StreamServerDialogListener(this, media)).show();
        } else {
            new StreamServerDialogListener(this, media).onClick(null, 0);
        }
    }

    /** The built-in player with the chosen link. */
    public void startPlayer(Media media, String url, DialogCallback server) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        // Arguments are positional; the server name and embed value come from the chosen server,
        // falling back to null and 0 when server is null, and the type is "streaming".
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null,
                server != null ? server.getServer() : null, "streaming", media.getName(), url, media.getPosterPath(),
                null, null, null, null, null, null, null, null, null, media.getPremium(), null,
                server != null ? server.getEmbed() : 0, media.getBackdropPath(), 0, 0, media.getName(),
                media.getName(), media.getVoteAverage(), null, null, 0));
        // The channel also travels under "movie" alongside the playback request.
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** The player chooser (built-in, VLC, MX Player, Web Video Caster) for the chosen link. */
    public void startExternalPlayer(Media media, String url, DialogCallback server) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(true);
        // Each option gets the dialog so it can dismiss it; EpisodeDialogClickListener is reused
        // with kind 0 for MX Player.
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamServerClickListener(this, media, url, server, dialog));
        dialog.findViewById(R.id.vlc).setOnClickListener(new StreamingDialogClickListener(this, url, server, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new EpisodeDialogClickListener(this, url, dialog, 0));
        dialog.findViewById(R.id.webCast).setOnClickListener(new StreamingActionDismissListener(this, url, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Offers the link to the connected cast device: play now (then its controls), play next or add to the queue. */
    public void startCasting(Media media, String url) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getName());
        // Uri.parse needs a non-null poster path.
        metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        // Marked as a live stream with content type video/mp4 and the movie metadata built above.
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType("video/mp4").setMetadata(metadata).build();
        // Without a remote client, the attempt is logged and no queue menu is shown.
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Timber.w("startCasting(): null RemoteMediaClient");
            return;
        }
        // Play now, play next or add to the cast queue (QueueMenuClickListener)
        cast.CastQueueManager queueManager = cast.CastQueueManager.getInstance(this);
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(this, binding.playButton);
        // popup_add_to_queue is used only when the queue manager is not loaded and its queue is
        // non-empty; otherwise detached_popup_add_to_queue.
        popup.inflate(!queueManager.loaded && queueManager.queue.size() != 0 ? R.menu.popup_add_to_queue
                : R.menu.detached_popup_add_to_queue);
        // The listener receives the built MediaInfo and the client so the chosen item can load or
        // queue the link.
        popup.setOnMenuItemClickListener(new QueueMenuClickListener(this, info, remoteMediaClient));
        popup.show();
    }

    public void showIntroductoryOverlay() {
        Timber.d("Cast devices available");
    }

    /** The offer shown before a free channel when watch-ads-to-unlock is on: an ad, or the plans. */
    public void showWatchAdsDialog(Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(true);
        // RewardedAdClickListener gets the dialog and the channel to play after the ad;
        // ActionClickListener2 kind 0 handles the plans link.
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(dialog, media, this));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(0, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Uses the same support check as onCreate, so CastContext is only touched where the
        // listener was added.
        if (CastSupport.isSupported(this)) {
            CastContext.getSharedInstance(this).removeCastStateListener(castStateObserver);
        }
        // A pending FourthCountDownTimer would otherwise call startStream on a destroyed activity.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /** The web-view notice: the stream starts when the countdown ends. */
    public static final class FourthCountDownTimer extends CountDownTimer {
        final Dialog dialog;
        final Media media;
        final StreamingetailsActivity activity;

        public FourthCountDownTimer(Dialog dialog, Media media, StreamingetailsActivity activity) {
            // Runs 10000 ms with 1000 ms ticks; onTick does nothing, so after 10 seconds onFinish
            // dismisses the notice and starts the stream.
            super(10000, 1000);
            this.dialog = dialog;
            this.media = media;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The notice is dismissed first so it is gone before the server dialog or the player
            // appears.
            dialog.dismiss();
            activity.startStream(media);
        }
    }

    /** The server's answer to "add to my list". */
    public static final class FavoriteAddedObserver implements Observer<FavoriteStatus> {
        final StreamingetailsActivity activity;
        final Media media;

        public FavoriteAddedObserver(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(FavoriteStatus status) {
            // The toast shows for any status the server returns; the status is not inspected.
            Toast.makeText(activity, activity.getString(R.string.added_mylist), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            // A failure is only logged; the user sees no message.
            Timber.e(e, "add to my list failed");
        }

        @Override
        public void onComplete() {
        }
    }

    /** The server's answer to "remove from my list". */
    public static final class FavoriteRemovedObserver implements Observer<FavoriteStatus> {
        final StreamingetailsActivity activity;

        public FavoriteRemovedObserver(StreamingetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(FavoriteStatus status) {
            Toast.makeText(activity, activity.getString(R.string.removed_mylist), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "remove from my list failed");
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * AppLovin rewarded listener: only the reward callback acts, starting the stream and loading
     * the next ad.
     */
    public static final class MaxListener implements MaxRewardedAdListener {
        final StreamingetailsActivity activity;
        final Media media;

        public MaxListener(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            activity.startStream(media);
            // Reloading right after the reward keeps an ad ready for the next Play; maxRewardedAd
            // is set by loadRewardedAds only when AppLovin is the configured network.
            activity.maxRewardedAd.loadAd();
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String unitId, MaxError error) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }
    }

    /**
     * a logs a warning with the placement id; c does nothing.
     */
    public static final class VungleLoadListener implements com.vungle.warren.b0_2 {
        @Override
        public void a(VungleException exception, String placementId) {
            Timber.w("Vungle load failed: %s", placementId);
        }

        @Override
        public void c(String placementId) {
        }
    }

    /**
     * Of all callbacks, only g acts.
     */
    public static final class VunglePlayListener implements com.vungle.warren.h0_2 {
        final StreamingetailsActivity activity;
        final Media media;

        public VunglePlayListener(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void a(VungleException exception, String placementId) {
        }

        @Override
        public void b(String placementId) {
        }

        @Override
        public void c(String placementId) {
        }

        @Override
        public void d(String placementId) {
        }

        @Override
        public void e(String placementId) {
        }

        @Override
        public void f(String placementId) {
        }

        @Override
        public void g(String placementId, boolean completed, boolean clicked) {
            // The stream starts whatever completed and clicked hold.
            activity.startStream(media);
        }

        @Override
        public void h(String placementId) {
        }

        @Override
        public void i(String placementId) {
        }
    }

    /**
     * IronSource listener: the stream starts only from onAdRewarded; availability, open, close,
     * click and show failure change nothing.
     */
    public static final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
        final StreamingetailsActivity activity;
        final Media media;

        public IronSourceRewardListener(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onAdRewarded(Placement placement, AdInfo info) {
            activity.startStream(media);
        }

        @Override
        public void onAdAvailable(AdInfo info) {
        }

        @Override
        public void onAdUnavailable() {
        }

        @Override
        public void onAdOpened(AdInfo info) {
        }

        @Override
        public void onAdShowFailed(IronSourceError error, AdInfo info) {
        }

        @Override
        public void onAdClicked(Placement placement, AdInfo info) {
        }

        @Override
        public void onAdClosed(AdInfo info) {
        }
    }

    /**
     * Unity listener: nothing happens on failure, start or click.
     */
    public static final class InterstitialUnityAdsShowListener implements IUnityAdsShowListener {
        final StreamingetailsActivity activity;
        final Media media;

        public InterstitialUnityAdsShowListener(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // The stream starts for any completion state the ad reports.
            activity.startStream(media);
        }
    }

    /**
     * AdMob callback: clearing rewardedAd lets loadRewardedAds pass its null check and request a
     * new ad.
     */
    public static final class AdmobFullScreenCallback extends FullScreenContentCallback {
        final StreamingetailsActivity activity;

        public AdmobFullScreenCallback(StreamingetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            activity.rewardedAd = null;
            // A new ad is requested only after a dismissal; after a show failure the field is just
            // cleared.
            activity.loadRewardedAds();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            activity.rewardedAd = null;
        }
    }

    /**
     * Facebook interstitial listener: the ad is shown as soon as it loads.
     */
    public static final class FacebookAdListener implements InterstitialAdListener {
        final StreamingetailsActivity activity;
        final InterstitialAd interstitialAd;
        final Media media;

        public FacebookAdListener(StreamingetailsActivity activity, InterstitialAd interstitialAd, Media media) {
            this.activity = activity;
            this.interstitialAd = interstitialAd;
            this.media = media;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            interstitialAd.show();
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // The stream starts when the interstitial is closed; onError does nothing, so a failed
            // ad starts no stream.
            activity.startStream(media);
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onError(Ad ad, com.facebook.ads.AdError adError) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    /**
     * Appodeal listener: only a finished rewarded video starts the stream.
     */
    public static final class AppodealRewardListener implements RewardedVideoCallbacks {
        final StreamingetailsActivity activity;
        final Media media;

        public AppodealRewardListener(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onRewardedVideoFinished(double amount, String name) {
            activity.startStream(media);
        }

        @Override
        public void onRewardedVideoLoaded(boolean isPrecache) {
        }

        @Override
        public void onRewardedVideoFailedToLoad() {
        }

        @Override
        public void onRewardedVideoShown() {
        }

        @Override
        public void onRewardedVideoShowFailed() {
        }

        @Override
        public void onRewardedVideoClosed(boolean finished) {
        }

        @Override
        public void onRewardedVideoExpired() {
        }

        @Override
        public void onRewardedVideoClicked() {
        }
    }
}
