/*
 * Keeps one rewarded ad slot on the fragment. Each successful load overwrites owner.rewardedAd and
 * each failure sets it to null, so code reading the field sees either the latest loaded ad or
 * nothing.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Stores the loaded rewarded ad in the fragment, or clears it on failure. */
public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final AnimeDetailsFragment owner;
    public RewardedAdLoader(AnimeDetailsFragment owner) { this.owner = owner; }
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.rewardedAd = null;
        owner.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        owner.getClass();
        owner.rewardedAd = rewardedAd;
    }
}
