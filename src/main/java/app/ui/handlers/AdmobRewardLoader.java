/*
 * Receives the result of loading a rewarded ad and stores it on the list holder's outer object. A
 * successful load replaces the previous ad, and a failed load sets the field to null.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AdmobRewardLoader
        extends RewardedAdLoadCallback {
    public final AnimeListFragment.ItemHolder owner;

    public AdmobRewardLoader(AnimeListFragment.ItemHolder itemHolder) {
        this.owner = itemHolder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Setting the field to null instead of keeping the old ad means anything reading it sees
        // null after a failed load.
        this.owner.outer.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.owner.outer.rewardedAd = rewardedAd;
    }
}
