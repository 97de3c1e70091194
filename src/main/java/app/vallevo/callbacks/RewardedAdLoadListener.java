/*
 * Stores the outcome of loading a Google Mobile Ads rewarded ad in the fragment's rewardedAd
 * field: the loaded ad on success and null on failure, so a failed load also clears any earlier
 * ad.
 */
package app.vallevo.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.milevan.ui.vallevo.ValleVoFragment;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final ValleVoFragment owner;

    public RewardedAdLoadListener(ValleVoFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.owner.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.owner.rewardedAd = rewardedAd;
    }
}
