/*
 * Stores the outcome of loading a Google rewarded ad on the activity. A successful load sets
 * activity.rewardedAd and a failed load sets it to null, so the field reflects the latest attempt.
 */
package app.vallevo.callbacks;

import androidx.annotation.NonNull;

import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SerieRewardedLoadCallback extends RewardedAdLoadCallback {
    public final ValleVoActivity activity;

    public SerieRewardedLoadCallback(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // The loaded ad replaces any earlier one held by the activity.
        this.activity.rewardedAd = rewardedAd;
    }
}
