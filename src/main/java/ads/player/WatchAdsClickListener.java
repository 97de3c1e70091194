/*
 * Runs when the unlock dialog's watch-ads button is tapped. It starts the interstitial for
 * whichever network the settings name, hands the row's Media to that network's listener, and then
 * dismisses the dialog. The branches compare the setting with string resources in a fixed order,
 * and at most one of them runs. Every branch except Wortise marks the player not ready before the
 * ad.
 */
package ads.player;

import android.app.Dialog;
import android.view.View;

import app.vallevo.callbacks.InterstitialAdHandler;
import app.util3.AppUtils;

import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;


public final class WatchAdsClickListener implements android.view.View.OnClickListener {

    /**
     * Gives access to the adapter's context, settings, player host and AppLovin interstitial.
     */
    public final PlayerLinkAdapter.LinkHolder holder;
    public final Media media;
    /**
     * The unlock dialog, which is closed at the end of every click.
     */
    public final Dialog dialog;


    public WatchAdsClickListener(PlayerLinkAdapter.LinkHolder holder, Media item, Dialog builder) {
        this.holder = holder;
        this.media = item;
        this.dialog = builder;
    }

    @Override
    public void onClick(View v) {
        ((EasyPlexMainPlayer) holder.adapter.playerHost).hideSkeleton();
        // AppLovin shows the interstitial that a row created in bind, so a row must have bound
        // with AppLovin before this runs. The listener is attached right after showAd.
        if (holder.adapter.context.getString(R.string.applovin).equals(holder.adapter.preferences.getSettings().getAdNetwork())) {
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideSkeleton();
            holder.adapter.interstitialAd.showAd();
            holder.adapter.interstitialAd.setListener(new AppLovinAdListener(holder, media));
        } else if (holder.adapter.context.getString(R.string.vungle).equals(holder.adapter.preferences.getSettings().getAdNetwork())) {
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideSkeleton();
            ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().setPlayerReady(false);
            // Vungle starts a load and then calls playAd right away; the play callback
            // VungleAdCallback carries the holder and the media.
            final VunglePlayListener listener = new VunglePlayListener();
            Vungle.loadAd(holder.adapter.preferences.getSettings().getVungleInterstitialPlacementName(), listener);
            Vungle.playAd(holder.adapter.preferences.getSettings().getVungleInterstitialPlacementName(), new AdConfig(), new VungleAdCallback(holder, this.media));
        } else if (holder.adapter.context.getString(R.string.ironsource).equals(holder.adapter.preferences.getSettings().getAdNetwork())) {
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideSkeleton();
            ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().setPlayerReady(false);
            // ironSource loads an interstitial and then registers the LevelPlay listener with the
            // holder and the media.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(holder, this.media));
        } else if (holder.adapter.context.getString(R.string.unityads).equals(holder.adapter.preferences.getSettings().getAdNetwork())) {
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideSkeleton();
            ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().setPlayerReady(false);
            // A missing Unity placement id shows a not-ready toast instead of loading.
            if (holder.adapter.preferences.getSettings().getUnityInterstitial() == null) {
                AppUtils.showToast(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
            } else {
                // The Unity and AdMob listeners receive the adapter rather than the holder.
                UnityAds.load(holder.adapter.preferences.getSettings().getUnityInterstitial(), new UnityAdsLoadListener(holder.adapter, this.media));

            }
        } else if (holder.adapter.context.getString(R.string.admob).equals(holder.adapter.preferences.getSettings().getAdNetwork())) {
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideSkeleton();
            ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().setPlayerReady(false);
            // AdMob loads with a default request and the configured interstitial unit.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(holder.adapter.context, holder.adapter.preferences.getSettings().getAdmobInterstitial(), adRequest, new AdMobLoadCallback2(holder.adapter, this.media));
        } else if (holder.adapter.context.getString(R.string.facebook).equals(holder.adapter.preferences.getSettings().getAdNetwork())) {
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideSkeleton();
            ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().setPlayerReady(false);
            // Facebook's listener receives the ad object itself, together with the adapter and the
            // media.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(holder.adapter.context, holder.adapter.preferences.getSettings().getFacebookInterstitial());
            InterstitialAdHandler interactionListener = new InterstitialAdHandler(holder.adapter, interstitialAd, this.media, 1);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interactionListener).build());
        } else if (holder.adapter.context.getString(R.string.appodeal).equals(holder.adapter.preferences.getSettings().getAdNetwork())) {
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideSkeleton();
            ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().setPlayerReady(false);
            // For Appodeal, this branch registers the interstitial callbacks and makes no load or
            // show call.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(holder.adapter, this.media));
        } else if (holder.adapter.context.getString(R.string.wortise).equals(holder.adapter.preferences.getSettings().getAdNetwork())) {
            // The Wortise branch neither hides the skeleton again nor marks the player not ready.
            // It loads the ad and then attaches a listener that holds the ad.
            com.wortise.ads.interstitial.InterstitialAd wortiseInterstitialAd =
                    new com.wortise.ads.interstitial.InterstitialAd(holder.adapter.context, holder.adapter.preferences.getSettings().getWortiseInterstitialId());
            wortiseInterstitialAd.loadAd();
            wortiseInterstitialAd.setListener(new WortiseInterstitialListener(holder, this.media, wortiseInterstitialAd));
        }
        // The dialog is dismissed in every case, including when no network matches.
        this.dialog.dismiss();
    }
}
