/*
 * Starts a rewarded or interstitial ad for an anime episode on whichever network the app config
 * names. Each network gets a listener that carries the handler, URL, episode and position, so the
 * episode can be opened once the ad reports back. AppLovin and Wortise are matched against string
 * resources and the rest against fixed literals; a name matching none shows no ad. The dialog is
 * dismissed at the end in every case.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

public final class RewardedAdClickListener3 implements View.OnClickListener {
    public final AnimeListFragment.AnimeListHandler holder;
    public final LatestEpisodes episode;
    public final int position;
    public final String url;
    public final Dialog dialog;

    public RewardedAdClickListener3(AnimeListFragment.AnimeListHandler holder, LatestEpisodes episode, int position, String url, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final AnimeListFragment.AnimeListHandler handler = holder;
        final AnimeListFragment f = handler.outer;
        final String adNetwork = f.appPreferences.getConfig().getAdNetwork();
        // Several branches cast this context to BaseActivity, so for those networks it must be
        // one.
        final Context context = f.context;

        if (context.getString(R.string.applovin).equals(adNetwork)) {
            // Stored on the fragment field, replacing any instance from an earlier click; the
            // Wortise branch does the same with its own field.
            f.maxRewardedAd = MaxRewardedAd.getInstance(
                    f.appPreferences.getConfig().getMaxAdUnitId(), (BaseActivity) context);
            f.maxRewardedAd.loadAd();

            if (f.maxRewardedAd.isReady()) {
                f.maxRewardedAd.showAd();
            }

            f.maxRewardedAd.setListener(new RewardedEpisodeListener2(handler, url, episode, position));
        } else if (context.getString(R.string.wortise).equals(adNetwork)) {
            f.wortiseRewardedAd = new RewardedAd(
                    context,
                    f.appPreferences.getConfig().getWortiseRewardUnitId());

            f.wortiseRewardedAd.loadAd();
            f.wortiseRewardedAd.showAd();
            f.wortiseRewardedAd.setListener(new WortiseRewardListener(handler, url, episode, position));
        } else if ("Vungle".equals(adNetwork)) {
            // Vungle gets one callback for the load and a separate one, carrying the episode data,
            // for playback.
            Vungle.loadAd(
                    f.appPreferences.getConfig().getVunglePlacement(),
                    new VungleAdCallback2());

            Vungle.playAd(
                    f.appPreferences.getConfig().getVunglePlacement(),
                    new AdConfig(),
                    new RewardAdCallback(handler, url, episode, position));
        } else if ("Ironsource".equals(adNetwork)) {
            IronSource.showRewardedVideo(f.appPreferences.getConfig().getIronSourceKey());
            IronSource.setLevelPlayRewardedVideoListener(
                    new RewardedAdCallback(handler, url, episode, position));
        } else if ("UnityAds".equals(adNetwork)) {
            // Nothing is shown here; only the load is requested, with a listener that carries the
            // episode data.
            UnityAds.load(
                    f.appPreferences.getConfig().getUnityGameId(),
                    new UnityAdLoadListener(handler, url, episode, position));
        } else if ("Admob".equals(adNetwork)) {
            // AdMob needs an ad already loaded into the fragment field; if none is there, a toast
            // appears instead and the dialog is still dismissed below.
            if (f.admobRewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                f.admobRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(handler));
                f.admobRewardedAd.show(
                        (BaseActivity) context,
                        new RewardedEpisodeListener3(handler, url, episode, position));
            }
        } else if ("Facebook".equals(adNetwork)) {
            // Facebook uses an interstitial rather than a rewarded ad; its listener receives the
            // ad instance itself along with the episode data.
            final com.facebook.ads.InterstitialAd interstitialAd = new InterstitialAd(
                    context, f.appPreferences.getConfig().getFacebookPlacementId());

            final InterstitialAdListener adListener = new FacebookAdListener(
                    handler, interstitialAd, url, episode, position);

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.show((BaseActivity) context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(
                    new EpisodeRowRewardedCallbacks(handler, url, episode, position));
        }

        // Runs after every branch, including the AdMob toast and an unmatched network name.
        dialog.dismiss();
    }
}
