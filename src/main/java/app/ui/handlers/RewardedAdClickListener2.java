/*
 * Click listener for two dialogs. Action 0 plays a rewarded ad for a latest-episode item using the
 * provider named in settings. It creates or loads the ad on the adapter and attaches a listener
 * that receives the holder, the episode and the index. Any other action plays a video of a
 * HomeData entry in the ValleVo activity. Holder and item are typed Object and cast only when
 * used, so a wrong type throws ClassCastException at click time, not at construction.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import app.vallevo.callbacks.StreamSourceObserver;
import app.util3.AppUtils;
import episodes.Episode;
import prefs.AppPreferences;
import app.model2.HomeData;

public final class RewardedAdClickListener2 implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int action;

    /**
     * Action 0 expects an LatestEpisodesAdapter.EpisodeViewHolder with a LatestEpisodes item. Any other
     * action expects a StreamSourceObserver with a HomeData item. index is passed on to the ad
     * listeners for action 0 and picks a video otherwise.
     */
    public RewardedAdClickListener2(Object holder, Object item, int index, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LatestEpisodesAdapter.EpisodeViewHolder adHolder = (LatestEpisodesAdapter.EpisodeViewHolder) holder;
                LatestEpisodesAdapter fragment = adHolder.fragment;
                // The first matching provider string wins. An unmatched value plays no ad but
                // still dismisses the dialog.
                String adProvider = fragment.settingsProvider.getSettings().getRewardedAdProvider();

                if (fragment.context.getString(R.string.wortise).equals(adProvider)) {
                    // A fresh rewarded ad object replaces the adapter's field on each click, and
                    // its listener is attached after showAd.
                    fragment.rewardedAd = new RewardedAd(fragment.context, fragment.settingsProvider.getSettings().getWortiseRewardedUnitId());
                    fragment.rewardedAd.loadAd();
                    fragment.rewardedAd.showAd();
                    fragment.rewardedAd.setListener(new RewardedAdListener2(adHolder, (LatestEpisodes) item, index));

                } else if (fragment.context.getString(R.string.applovin).equals(adProvider)) {
                    // The ad instance for the configured unit is stored on the adapter. showAd
                    // runs only if isReady returns true at this point, right after loadAd.
                    fragment.maxRewardedAd = MaxRewardedAd.getInstance(fragment.settingsProvider.getSettings().getApplovinRewardedUnitId(), (BaseActivity) fragment.context);
                    fragment.maxRewardedAd.loadAd();
                    if (fragment.maxRewardedAd.isReady()) {
                        fragment.maxRewardedAd.showAd();
                    }

                    fragment.maxRewardedAd.setListener(new RewardedEpisodeListener(adHolder, (LatestEpisodes) item, index));

                } else if (fragment.context.getString(R.string.vungle).equals(adProvider)) {
                    // loadAd gets an EmptyVungleAdListener, then playAd requests the same
                    // placement with the listener that receives the episode and index.
                    Vungle.loadAd(fragment.settingsProvider.getSettings().getVungleRewardedPlacementId(), new EmptyVungleAdListener());
                    Vungle.playAd(fragment.settingsProvider.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleAdListener2(adHolder, (LatestEpisodes) item, index));

                } else if (fragment.context.getString(R.string.ironsource).equals(adProvider)) {
                    // Load and show are called back to back, and the listener is set after the
                    // show call.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(fragment.settingsProvider.getSettings().getIronsourceRewardedPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedAdReloadListener(adHolder, (LatestEpisodes) item, index));

                } else if (fragment.context.getString(R.string.unityads).equals(adProvider)) {
                    UnityAds.load(fragment.settingsProvider.getSettings().getUnityRewardedPlacementId(), new UnityRewardLoadListener(adHolder, (LatestEpisodes) item, index));

                } else if (fragment.context.getString(R.string.admob).equals(adProvider)) {
                    // A null AdMob ad only shows a toast. Otherwise the full-screen callback gets
                    // just the holder, while the reward listener gets the holder, the episode and
                    // the index.
                    if (fragment.admobRewardedAd == null) {
                        Toast.makeText(fragment.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        fragment.admobRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback3(adHolder));
                        fragment.admobRewardedAd.show((BaseActivity) fragment.context, new RewardEarnedListener(adHolder, (LatestEpisodes) item, index));
                    }

                } else if (fragment.context.getString(R.string.facebook).equals(adProvider)) {
                    com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(fragment.context, fragment.settingsProvider.getSettings().getFacebookInterstitialUnitId());
                    InterstitialAdListenerImpl interstitialAdListener = new InterstitialAdListenerImpl(adHolder, fbInterstitialAd, (LatestEpisodes) item, index);
                    fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                } else if (fragment.context.getString(R.string.appodeal).equals(adProvider)) {
                    Appodeal.show((BaseActivity) fragment.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(adHolder, (LatestEpisodes) item, index));

                }
                // The dialog is dismissed after every provider branch, including when no provider
                // matches.
                dialog.dismiss();
                return;

            default:
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) holder;
                // Throws NullPointerException here if the holder is null.
                streamSourceObserver.getClass();
                HomeData homeData = (HomeData) item;
                // The loop body ends in break, so at most one pass runs. An empty episode list
                // plays nothing and leaves the dialog open.
                for (Episode episode : homeData.getEpisodes()) {
                    // index picks a video within the first episode; for example, 2 plays that
                    // episode's third video. An index past the end of the video list throws
                    // IndexOutOfBoundsException.
                    String link = homeData.getEpisodes().get(0).getVideos().get(index).getLink();
                    ValleVoActivity activity = streamSourceObserver.activity;
                    AppPreferences settings = activity.settingsProvider;
                    AppUtils.playEpisode(activity, link, episode);
                    dialog.dismiss();
                    break;
                }
                return;
        }
    }
}
