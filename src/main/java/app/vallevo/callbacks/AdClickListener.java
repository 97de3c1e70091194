/*
 * Handles a click in one of two setups fixed at construction. In kind 0, the media's premium flag,
 * the user's premium status and the watch-ads-to-play setting decide the outcome. The
 * ValleVoFragment either starts playback at once, opens a bottom subscribe dialog, or reports that
 * premium is required. In every other kind, the rewarded-network name from settings selects an
 * SDK, whose interstitial load or show is started with a listener carrying the holder or adapter
 * and the media. The dialog in extra is then dismissed. No state is kept between clicks.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.ProButtonClickListener;
import ads.player.AppLovinInterstitialListener;
import ads.player.FacebookAdListener;
import ads.player.InterstitialLoadCallback;
import ads.player.LevelPlayListener;
import ads.player.MediaListAdapter;
import ads.player.UnityLoadListener;
import ads.player.VungleAdListener2;
import ads.player.WortiseDismissListener;
import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.MultiActionClickListener2;
import app.listeners.SdkUtils;
import app.ui.handlers.DismissClickListener4;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import player.PlayerState;
import prefs.AppPreferences;
import sync.AppodealInterstitialCallback;

/**
 * Mode 0 plays an episode or offers the subscribe dialog; any other mode shows the configured
 * ad network's interstitial for the media and closes the dialog.
 */
public final class AdClickListener implements View.OnClickListener {

    /**
     * Kind 0 expects target to be a ValleVoFragment and extra a History. Any other kind
     * expects a MediaListAdapter.MediaViewHolder and a Dialog in extra, which is dismissed at the
     * end.
     */
    public final int kind;
    public final Object target;
    public final Media media;
    public final Object extra;

    /**
     * Arguments arrive in a different order from the fields: target, media, extra, then kind.
     */
    public AdClickListener(Object target, Media media, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ValleVoFragment fragment = (ValleVoFragment) this.target;
                Media media = this.media;
                // Premium media and a premium user play straight away; the trailer player is
                // released first so it stops before the episode starts.
                if (media.getPremium() == 1 && SdkUtils.getPremiumStatus(fragment.authManager) == 1) {
                    fragment.binding.trailerPlayer.release();
                    fragment.startPlayback((History) this.extra, media);
                    return;
                }
                // Ads mode on, media not premium and a user status of 0 open the subscribe dialog.
                // Its go-pro and watch-ads views get listeners holding the fragment and dialog,
                // and the close button only dismisses.
                if (fragment.settingsManager.getSettings().getWatchAdsToPlay() == 1 && media.getPremium() != 1 && SdkUtils.getPremiumStatus(fragment.authManager) == 0) {
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    WindowManager.LayoutParams layoutParams = EventHandler.createLayoutParams(DialogHelper.prepare(dialog, 1, R.layout.dialog_subscribe, false), 0);
                    AdHelpers.copyWindowAttributes(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // screen, anchored at the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ProButtonClickListener(1, fragment, dialog));
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener2(4, fragment, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 2));
                    dialog.show();
                    // The attributes are set on the window after show(), once the dialog is
                    // displayed.
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // With ads mode off, free media (premium 0) plays directly.
                if (fragment.settingsManager.getSettings().getWatchAdsToPlay() == 0 && media.getPremium() == 0) {
                    fragment.startPlayback((History) this.extra, media);
                    return;
                }
                // A premium user also plays free media directly, for example when ads mode is 1.
                if (SdkUtils.getPremiumStatus(fragment.authManager) == 1 && media.getPremium() == 0) {
                    fragment.startPlayback((History) this.extra, media);
                    return;
                }
                // Every remaining case ends here. For example, premium 1 with user status 0 fails
                // all four tests above and shows the premium-required notice.
                AccountUtils.showPremiumRequired(fragment.requireActivity());
                return;
            }
        }
        // For any kind other than 0, target must be a MediaListAdapter.MediaViewHolder. Its
        // adapter supplies the host player activity, the settings, the context and the AppLovin ad
        // object.
        MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder) this.target;
        MediaListAdapter adapter = viewHolder.adapter;
        Media media = this.media;
        ((EasyPlexMainPlayer) adapter.host).hideSkeleton();
        AppPreferences source = adapter.settings;
        // The network name is matched against string resources in turn. A name that matches none
        // starts no ad, yet the dialog in extra is still dismissed after the chain.
        String reward = source.getSettings().getRewardedNetwork();
        Context context = adapter.context;
        if (context.getString(R.string.applovin).equals(reward)) {
            // showAd is called on the adapter's existing ad object before its listener is
            // attached.
            adapter.interstitialAd.showAd();
            adapter.interstitialAd.setListener(new AppLovinInterstitialListener(viewHolder, media));
        } else if (context.getString(R.string.vungle).equals(reward)) {
            String vungleAdsCustomAppId = source.getSettings().getVunglePlacement();
            // Vungle plays the configured placement with a default AdConfig; VungleAdListener2
            // receives the playback callbacks.
            Vungle.playAd(vungleAdsCustomAppId, new AdConfig(), new VungleAdListener2(viewHolder, media));
        } else if (context.getString(R.string.ironsource).equals(reward)) {
            // IronSource only loads here; the LevelPlayListener registered next receives the
            // interstitial events.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayListener(adapter, media));
        } else if (context.getString(R.string.unityads).equals(reward)) {
            ((EasyPlexMainPlayer) adapter.host).hideSkeleton();
            ((PlayerState) ((EasyPlexMainPlayer) context).getPlayerController()).setActive(false);
            // Without a Unity placement nothing loads and a not-ready toast is shown; the player
            // controller has already been set inactive either way.
            if (source.getSettings().getUnityPlacement() != null) {
                UnityLoadListener listener = new UnityLoadListener(adapter, media);
                UnityAds.load(source.getSettings().getUnityPlacement(), listener);
            } else {
                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            }
        } else if (context.getString(R.string.admob).equals(reward)) {
            ((EasyPlexMainPlayer) adapter.host).hideSkeleton();
            AdRequest adRequest = new AdRequest.Builder().build();
            // The AdMob load is asynchronous; InterstitialLoadCallback receives the loaded ad or
            // the failure.
            InterstitialAd.load(context, source.getSettings().getAdmobInterstitialId(), adRequest, new InterstitialLoadCallback(adapter, media));
        } else if (context.getString(R.string.facebook).equals(reward)) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, source.getSettings().getFacebookInterstitialId());
            FacebookAdListener listener2 = new FacebookAdListener(adapter, interstitialAd, media);
            // The Facebook listener also gets the ad object and is bound through the load config
            // before loadAd.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener2).build());
        } else if ("Appodeal".equals(reward)) {
            // Appodeal is matched by a literal string rather than a resource, and only its
            // interstitial callbacks are registered here.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(adapter, media));
        } else if (context.getString(R.string.wortise).equals(reward)) {
            com.wortise.ads.interstitial.InterstitialAd wortiseIntersAd = new com.wortise.ads.interstitial.InterstitialAd(context, source.getSettings().getWortiseInterstitialId());
            wortiseIntersAd.loadAd();
            // The Wortise listener is set after loadAd and gets the ad object as well as the
            // holder and media.
            wortiseIntersAd.setListener(new WortiseDismissListener(viewHolder, media, wortiseIntersAd));
        }
        ((Dialog) this.extra).dismiss();
    }
}
