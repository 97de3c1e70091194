/*
 * Shows a rewarded ad before an episode plays, picking the ad network by comparing the configured
 * network name with a string resource for each supported network. Each branch attaches a listener
 * that receives the holder, the episode, its index and the cast flag, so playback can continue
 * from the ad callbacks. The dialog hosting the button is dismissed after whichever branch runs,
 * including when no name matches.
 */
package app.vallevo.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.streams.StreamSource;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final StreamSource media;
    public final int episodeIndex;
    /**
     * Not read here; passed unchanged to every reward listener.
     */
    public final boolean isCastEnabled;
    public final Dialog dialog;

    public RewardedAdClickListener(SeasonEpisodeAdapter.AdLoader2 adLoader, StreamSource stream, int index, boolean enabled, Dialog adDialog) {
        this.holder = adLoader;
        this.media = stream;
        this.episodeIndex = index;
        this.isCastEnabled = enabled;
        this.dialog = adDialog;
    }

    @Override
    public final void onClick(View v) {
        SeasonEpisodeAdapter adapter = holder.adapter;
        // The resource string is the receiver of equals(), so a null setting matches no branch and
        // only the dialog is dismissed.
        String selectedAdNetwork = adapter.prefs.getSettings().getAdNetwork();
        Context ctx = adapter.context;
        // Branches are tested in order and the first match wins.
        if (ctx.getString(R.string.wortise).equals(selectedAdNetwork)) {
            adapter.wortiseAd.showAd();
            adapter.wortiseAd.setListener(new WortiseRewardListener(holder, isCastEnabled, media, episodeIndex));
        } else if (ctx.getString(R.string.applovin).equals(selectedAdNetwork)) {
            // A rewarded-ad instance is obtained on every click from the configured unit id and
            // stored on the adapter.
            adapter.applovinRewardedAd = MaxRewardedAd.getInstance(adapter.prefs.getSettings().getMaxAdUnitId(), (Activity) ctx);
            adapter.applovinRewardedAd.loadAd();
            // showAd runs only if isReady is true right after loadAd; otherwise nothing is shown
            // on this click.
            if (adapter.applovinRewardedAd.isReady()) {
                adapter.applovinRewardedAd.showAd();
            }

            adapter.applovinRewardedAd.setListener(new MaxRewardListener(holder, isCastEnabled, media, episodeIndex));
        } else if (ctx.getString(R.string.vungle).equals(selectedAdNetwork)) {
            // The listener is passed with the play call itself, together with a default ad config.
            Vungle.playAd(adapter.prefs.getSettings().getVungleId(), new AdConfig(), new RewardAdListener(holder, isCastEnabled, media, episodeIndex));
        } else if (ctx.getString(R.string.ironsource).equals(selectedAdNetwork)) {
            IronSource.showRewardedVideo(adapter.prefs.getSettings().getIronSourceId());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, isCastEnabled, media, episodeIndex));
        } else if (ctx.getString(R.string.unityads).equals(selectedAdNetwork)) {
            // This branch only loads the ad; the load listener receives the episode cast to
            // episodes.Episode.
            UnityAds.load(adapter.prefs.getSettings().getUnityAdId(), new UnityAdLoadListener(holder, isCastEnabled, (episodes.Episode) media, episodeIndex));
        } else if (ctx.getString(R.string.admob).equals(selectedAdNetwork)) {
            // A null rewarded ad field means none is loaded, so only a toast appears and no
            // listener is attached.
            if (adapter.admobRewardedAd == null) {
                Toast.makeText(ctx, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The dismissal callback is set before show, and the reward listener is passed to
                // show itself.
                adapter.admobRewardedAd.setFullScreenContentCallback(new AdDismissCallback(holder));

                adapter.admobRewardedAd.show((Activity) ctx, new RewardEarnedListener(holder, isCastEnabled, (episodes.Episode) media, episodeIndex));
            }
        } else if (ctx.getString(R.string.appodeal).equals(selectedAdNetwork)) {
            Appodeal.show((Activity) ctx, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, isCastEnabled, media, episodeIndex));
        } else if (ctx.getString(R.string.facebook).equals(selectedAdNetwork)) {
            // A new ad object is created per click, and the listener is given both it and the
            // playback data.
            InterstitialAd fbInterstitialAd = new InterstitialAd(ctx, adapter.prefs.getSettings().getFacebookAdId());
            FacebookAdListener adListener = new FacebookAdListener(holder, fbInterstitialAd, isCastEnabled, media, episodeIndex);
            // The listener is attached through the load config, so its callbacks cover loading as
            // well as display.
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        } else if (ctx.getString(R.string.wortise).equals(selectedAdNetwork)) {
            adapter.wortiseAd.showAd();
            adapter.wortiseAd.setListener(new WortiseRewardListener(holder, isCastEnabled, media, episodeIndex));
        }
        // Runs after every branch, so the prompt closes whether or not an ad is shown.
        dialog.dismiss();
    }
}
