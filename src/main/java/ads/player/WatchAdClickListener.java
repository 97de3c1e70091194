/*
 * Handles the watch-ad button of the unlock dialog: it reads the ad network name from settings,
 * starts that network's interstitial with a listener holding the row or adapter and the media,
 * then dismisses the dialog. Playback itself happens later in that listener. When the name matches
 * none of the networks, no ad starts and only the dialog closes.
 */
package ads.player;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.util3.AppUtils;

public final class WatchAdClickListener implements View.OnClickListener {
    public final PlayerSeriesAdapter.MovieViewHolder owner;
    public final Dialog dialog;
    public final Media media;

    public WatchAdClickListener(final PlayerSeriesAdapter.MovieViewHolder owner, final Media media, final Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        PlayerSeriesAdapter adapter = owner.adapter();
        ((EasyPlexMainPlayer) adapter.host).hideSkeleton();
        // The name is compared with string resources in a fixed order: AppLovin, Vungle,
        // IronSource, Unity, AdMob, Facebook, Appodeal, Wortise.
        final String adNetwork = adapter.preferences.getSettings().getAdNetwork();

        if (adapter.context.getString(R.string.applovin).equals(adNetwork)) {
            // Shows the MAX interstitial already held by the adapter, so it must have been created
            // and loaded earlier; the listener is attached after the show call.
            adapter.interstitialAd.showAd();
            adapter.interstitialAd.setListener(new AppLovinHiddenListener(owner, media));
        } else if (adapter.context.getString(R.string.vungle).equals(adNetwork)) {
            ((EasyPlexMainPlayer) adapter.host).hideSkeleton();
            ((EasyPlexMainPlayer) adapter.context).getPlayerState().setAdsPending(false);
            final String adId = adapter.preferences.getSettings().getVungleAdId();
            // The ad is played by its Vungle id with default config, and VungleAdListener receives
            // the row and media.
            Vungle.playAd(adId, new AdConfig(), new VungleAdListener(owner, media));

        } else if (adapter.context.getString(R.string.ironsource).equals(adNetwork)) {
            ((EasyPlexMainPlayer) adapter.host).hideSkeleton();
            ((EasyPlexMainPlayer) adapter.context).getPlayerState().setAdsPending(false);
            IronSource.loadInterstitial();
            // The LevelPlay listener is registered after loadInterstitial is called, and it gets
            // the adapter and media.
            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener2(this.owner.adapter(), media));
        } else if (adapter.context.getString(R.string.unityads).equals(adNetwork)) {
            ((EasyPlexMainPlayer) adapter.host).hideSkeleton();
            ((EasyPlexMainPlayer) adapter.context).getPlayerState().setAdsPending(false);
            // Without a Unity game id the user sees the not-ready message and no ad loads;
            // otherwise the game id is also used as the placement to load.
            if (adapter.preferences.getSettings().getUnityGameId() == null) {
                AppUtils.showMessage(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
            } else {
                IUnityAdsLoadListener unityAdsLoadListener = new UnityAdLoadListener(owner.adapter(), media);
                UnityAds.load(adapter.preferences.getSettings().getUnityGameId(), unityAdsLoadListener);
            }
        } else if (adapter.context.getString(R.string.admob).equals(adNetwork)) {
            ((EasyPlexMainPlayer) adapter.host).hideSkeleton();
            final AdRequest adRequest = new AdRequest.Builder().build();
            // AdMob loads with a fresh request, and InterstitialLoadCallback2 receives the adapter
            // and media.
            InterstitialAd.load(adapter.context, adapter.preferences.getSettings().getAdMobUnitId(), adRequest, new InterstitialLoadCallback2(owner.adapter(), media));
        } else if (adapter.context.getString(R.string.facebook).equals(adNetwork)) {
            final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(adapter.context, adapter.preferences.getSettings().getFacebookPlacementId());
            final FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(owner.adapter(), ad, media);
            final com.facebook.ads.InterstitialAd.InterstitialAdLoadConfigBuilder config = ad.buildLoadAdConfig().withAdListener(listener);
            // The Facebook listener is attached through the load config and is given the ad
            // instance along with the adapter and media.
            ad.loadAd(config.build());
        } else if (adapter.context.getString(R.string.appodeal).equals(adNetwork)) {
            // Appodeal only has its callbacks replaced here; this branch makes no load or show
            // call.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(owner.adapter(), media));
        } else if (adapter.context.getString(R.string.wortise).equals(adNetwork)) {
            final com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(adapter.context, adapter.preferences.getSettings().getWortiseAppId());
            interstitialAd.loadAd();
            // A new Wortise ad is made on each click, and its listener is set after loadAd is
            // called.
            interstitialAd.setListener(new WortiseAdListener(owner, media, interstitialAd));
        }
        // Runs after every branch, including no match, so the dialog always closes on this click.
        this.dialog.dismiss();

    }
}
