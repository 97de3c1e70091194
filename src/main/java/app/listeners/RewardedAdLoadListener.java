/*
 * Receives the outcome of a rewarded ad load for an AnimeDetailsActivity. It stores the ad in the
 * activity's rewardedAd field on success and sets that field to null on failure. The field
 * therefore holds an ad only after a successful load.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.milevan.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final AnimeDetailsActivity activity;

    public RewardedAdLoadListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.rewardedAd = null;
        activity.getClass();
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.getClass();
        activity.rewardedAd = rewardedAd;
    }
}
