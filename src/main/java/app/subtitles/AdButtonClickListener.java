/*
 * Handles a click that starts a rewarded or interstitial ad on whichever network the player's ad
 * settings name. The configured network string is compared against the text of string resources in
 * a fixed order: Unity, AppLovin, Vungle, ironSource, AdMob, Appodeal. Only the first match acts.
 * Each branch gives the player, the HomeData callback and adType to a network-specific listener,
 * which receives the load or display outcome. The dialog passed in is dismissed after the branch
 * runs, whether or not any network matched.
 */
package app.subtitles;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.UnityAdLoadListener;
import com.milevan.ui.player.activities.VungleAdPlayListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.util3.AppUtils;

import app.model2.HomeData;

public final class AdButtonClickListener implements View.OnClickListener {
    private final int adType;
    private final Dialog dialog;
    private final HomeData callback;
    private final EasyPlexMainPlayer player;

    public AdButtonClickListener(EasyPlexMainPlayer player, HomeData callback, int adType, Dialog dialog) {
        this.player = player;
        this.callback = callback;
        this.adType = adType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EasyPlexMainPlayer playerActivity = this.player;
        HomeData callback = this.callback;
        int adType = this.adType;
        int dialog = EasyPlexMainPlayer.defaultFlag;

        String adNetwork = playerActivity.adSettings.getConfig().getAdNetwork();
        // The match is an exact, case-sensitive String.equals against the resource text. A null
        // adNetwork matches no branch, so only the dismissal at the end happens.
        boolean isUnityAds = playerActivity.getString(R.string.unityads).equals(adNetwork);
        if (isUnityAds) {
            // Without a Unity placement id the user sees the not-ready message and no load is
            // started.
            if (playerActivity.adSettings.getConfig().getUnityPlacementId() == null) {
                String unityNotReady = playerActivity.getString(R.string.rewards_ads_not_ready);
                AppUtils.showMessage(playerActivity, unityNotReady);
            } else {
                String unityPlacementId = playerActivity.adSettings.getConfig().getUnityPlacementId();
                // Only a load is requested here; UnityAdLoadListener receives the load result
                // together with callback and adType.
                UnityAds.load(unityPlacementId, new UnityAdLoadListener(playerActivity, callback, adType));
            }
        } else {
            String applovin = playerActivity.getString(R.string.applovin);
            boolean isApplovin = applovin.equals(adNetwork);
            if (isApplovin) {
                // AppLovin needs a non-null, non-empty zone id; otherwise this branch does nothing
                // visible before the dialog closes.
                if (playerActivity.adSettings.getConfig().getAppLovinZoneId() != null && !playerActivity.adSettings.getConfig().getAppLovinZoneId().isEmpty()) {
                    playerActivity.interstitialAd.showAd();
                    // The listener is attached after showAd has been called on the player's
                    // interstitialAd.
                    playerActivity.interstitialAd.setListener(new AppLovinAdListener(playerActivity, callback, adType));
                }
            } else {
                String vungle = playerActivity.getString(R.string.vungle);
                if (vungle.equals(adNetwork)) {
                    String vungleId = playerActivity.adSettings.getConfig().getVunglePlacementId();
                    // The Vungle placement id goes straight to loadAd, and VungleAdPlayListener
                    // receives the load result.
                    Vungle.loadAd(vungleId, new VungleAdPlayListener(playerActivity, callback, adType));
                } else {
                    String ironSource = playerActivity.getString(R.string.ironsource);
                    boolean isIronSource = ironSource.equals(adNetwork);
                    if (isIronSource) {
                        // The ironSource interstitial load is started first, and the LevelPlay
                        // listener, a VungleLoadListener here, is registered right after.
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new VungleLoadListener(playerActivity, callback, adType));
                    } else {
                        String admob = playerActivity.getString(R.string.admob);
                        boolean isAdMob = admob.equals(adNetwork);
                        if (isAdMob) {
                            // A default AdRequest with no extra settings is built;
                            // SubscriptionUtils is the callback that receives the loaded
                            // interstitial or the failure.
                            AdRequest adRequest = (new AdRequest.Builder()).build();
                            String adMobUnitId = playerActivity.adSettings.getConfig().getAdMobUnitId();
                            InterstitialAd.load(playerActivity, adMobUnitId, adRequest, new SubscriptionUtils(playerActivity, callback, adType));
                        } else {
                            String appodeal = playerActivity.getString(R.string.appodeal);
                            boolean isAppodeal = appodeal.equals(adNetwork);
                            if (isAppodeal) {
                                // Appodeal is asked to show with no load step in this method, and
                                // MediaClickListener is set as its interstitial callbacks
                                // afterwards.
                                Appodeal.show(playerActivity, 3);
                                Appodeal.setInterstitialCallbacks(new MediaClickListener(playerActivity, callback, adType));
                            }
                        }
                    }
                }
            }
        }

        // This runs after every branch, including the no-match and missing-id cases, so the dialog
        // closes on each click unless a call above throws.
        this.dialog.dismiss();

    }

}
