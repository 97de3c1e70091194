/*
 * Shows a rewarded ad on the details screen from the network named in settings, passing the
 * activity and media to that network's callback, and then dismisses the dialog whatever happened.
 * Only the first check compares against a string resource; the rest compare against fixed names
 * such as "Vungle", so the setting must match those spellings exactly.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog, Media media, StreamingetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity activity = this.activity;
        String adNetwork = activity.settingsManager.getSettings().getDefaultRewardedNetworkAds();
        // Branches are tried in order. A name that matches none of them shows nothing, but the
        // dialog is still dismissed below.
        if (activity.getString(R.string.applovin).equals(adNetwork)) {
            // showAd is skipped when the ad is not ready, while the MaxListener is set either way.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }
            activity.maxRewardedAd.setListener(new StreamingetailsActivity.MaxListener(activity, media));
        } else if ("Vungle".equals(adNetwork)) {
            // Load and play share the placement name from settings. Only the play listener carries
            // the activity and media.
            Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardPlacementName(), new StreamingetailsActivity.VungleLoadListener());
            Vungle.playAd(activity.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new StreamingetailsActivity.VunglePlayListener(activity, media));
        } else if ("Ironsource".equals(adNetwork)) {
            IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new StreamingetailsActivity.IronSourceRewardListener(activity, media));
        } else if ("UnityAds".equals(adNetwork)) {
            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementName(), new StreamingetailsActivity.InterstitialUnityAdsShowListener(activity, media));
        } else if ("Admob".equals(adNetwork)) {
            RewardedAd rewardedAd = activity.rewardedAd;
            // An AdMob ad must already be loaded into activity.rewardedAd. A null value only shows
            // a toast, and the dialog still closes.
            if (rewardedAd == null) {
                Toast.makeText((Context) activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                rewardedAd.setFullScreenContentCallback(new StreamingetailsActivity.AdmobFullScreenCallback(activity));
                activity.rewardedAd.show(activity, new RewardedMediaListener(activity, media));
            }
        } else if ("Facebook".equals(adNetwork)) {
            // A fresh interstitial is created on each click and only loaded here.
            // FacebookAdListener receives the ad, the activity and the media.
            InterstitialAd facebookAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
            StreamingetailsActivity.FacebookAdListener facebookAdListener = new StreamingetailsActivity.FacebookAdListener(activity, facebookAd, media);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.show(activity, 128);
            Appodeal.setRewardedVideoCallbacks(new StreamingetailsActivity.AppodealRewardListener(activity, media));
        }

        // This runs after every branch, including the toast-only AdMob case and an unmatched
        // network name.
        dialog.dismiss();
    }
}
