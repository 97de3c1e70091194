// Stand-in for the newer Google Mobile Ads API, which play-services-ads 19.0.1 (served) lacks: it replaces 19.0.1's older class of this name (onRewardedAdLoaded()/onRewardedAdFailedToLoad(int)).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
