/*
 * A click handler shared by two dialogs and selected by kind. For kind 0, the owner must be an
 * episode list holder and the item a LatestEpisodes. The rewarded-ad network name from settings is
 * compared with string resources, and the matching SDK loads or shows an ad with a listener built
 * from the holder and the episode. Both paths dismiss the dialog once their work is started.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.settings.SettingsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import app.browser.BookmarkCallback;
import app.settings2.SettingsHost;

public final class RewardedAdClickListener
        implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and so also decides which types owner and item must have.
     */
    public final int kind;
    /**
     * Untyped so one class can serve both branches. Each branch casts it to the type it expects,
     * and a wrong type throws ClassCastException.
     */
    public final Object owner;
    public final Parcelable item;
    public final Dialog dialog;

    public RewardedAdClickListener(Object obj, Parcelable parcelable, Dialog dialog, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        // kind 0 shows a rewarded ad of the configured network, any other kind saves the account info
        switch (kind) {
            case 0:
                HomeSectionFragment.EpisodeListHolder episodeListHolder = (HomeSectionFragment.EpisodeListHolder) this.owner;
                String adNetwork = episodeListHolder.outer.settingsProvider.getSettings().getRewardedAdNetwork();
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                // Network names must exactly equal the string resource text. A null or unmatched
                // name shows no ad but still dismisses the dialog.
                if (episodeListHolder.outer.context.getString(R.string.wortise).equals(adNetwork)) {
                    // Each click creates a new Wortise ad object that replaces any previous one on
                    // the outer object.
                    episodeListHolder.outer.rewardedAd = new RewardedAd(episodeListHolder.outer.context, episodeListHolder.outer.settingsProvider.getSettings().getWortiseRewardedUnitId());
                    episodeListHolder.outer.rewardedAd.loadAd();
                    episodeListHolder.outer.rewardedAd.showAd();
                    episodeListHolder.outer.rewardedAd.setListener(new RewardedAdListener(episodeListHolder, latestEpisodes));
                } else if (episodeListHolder.outer.context.getString(R.string.applovin).equals(adNetwork)) {
                    episodeListHolder.outer.maxRewardedAd = MaxRewardedAd.getInstance(episodeListHolder.outer.settingsProvider.getSettings().getApplovinRewardedUnitId(), (BaseActivity) episodeListHolder.outer.context);
                    episodeListHolder.outer.maxRewardedAd.loadAd();
                    // showAd runs only if the ad is already ready right after loadAd; otherwise
                    // nothing is shown on this click.
                    if (episodeListHolder.outer.maxRewardedAd.isReady()) {
                        episodeListHolder.outer.maxRewardedAd.showAd();
                    }
                    episodeListHolder.outer.maxRewardedAd.setListener(new ApplovinRewardListener(episodeListHolder, latestEpisodes));
                } else if (episodeListHolder.outer.context.getString(R.string.vungle).equals(adNetwork)) {
                    // Vungle is asked to load and then play the same placement, and the play
                    // listener carries the holder and the episode.
                    Vungle.loadAd(episodeListHolder.outer.settingsProvider.getSettings().getVungleRewardedPlacementId(), new VungleAdCallback());
                    Vungle.playAd(episodeListHolder.outer.settingsProvider.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleAdListener(episodeListHolder, latestEpisodes));
                } else if (episodeListHolder.outer.context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(episodeListHolder.outer.settingsProvider.getSettings().getIronsourceRewardedPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(episodeListHolder, latestEpisodes));
                } else if (episodeListHolder.outer.context.getString(R.string.unityads).equals(adNetwork)) {
                    // Only a load is requested here; the load listener receives the holder and the
                    // episode.
                    UnityAds.load(episodeListHolder.outer.settingsProvider.getSettings().getUnityRewardedPlacementId(), new UnityAdLoadListener2(episodeListHolder, latestEpisodes));
                } else if (episodeListHolder.outer.context.getString(R.string.admob).equals(adNetwork)) {
                    com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = episodeListHolder.outer.admobRewardedAd;
                    // A missing AdMob ad is not loaded on demand: the user sees a toast, and this
                    // click opens no episode.
                    if (rewardedAd == null) {
                        Toast.makeText(episodeListHolder.outer.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback2(episodeListHolder));
                        episodeListHolder.outer.admobRewardedAd.show((BaseActivity) episodeListHolder.outer.context, new BookmarkCallback(episodeListHolder, latestEpisodes));
                    }
                } else if (episodeListHolder.outer.context.getString(R.string.facebook).equals(adNetwork)) {
                    // This branch uses a Facebook interstitial, not a rewarded ad. The dismiss
                    // listener, built with the ad and the episode, is attached through the load
                    // config.
                    InterstitialAd interstitialAd = new InterstitialAd(episodeListHolder.outer.context, episodeListHolder.outer.settingsProvider.getSettings().getFacebookInterstitialUnitId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdDismissListener(episodeListHolder, interstitialAd, latestEpisodes)).build());
                } else if (episodeListHolder.outer.context.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show((BaseActivity) episodeListHolder.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishListener(episodeListHolder, latestEpisodes));
                }
                // Runs right after the ad flow starts, whichever network matched and whether or
                // not an ad appears.
                this.dialog.dismiss();
                return;
            default:
                obj = this.owner;
                // The owner must be a SettingsHost and the item a UserAuthInfo. Its settings field
                // and the item are passed to the settings screen's save method with the flag true.
                SettingsActivity.saveAuthInfo(((SettingsHost) obj).settings, (UserAuthInfo) this.item, true);
                this.dialog.dismiss();
                return;
        }
    }
}
