/*
 * Interstitial callback that clears the fragment's stored interstitialAd when the ad is dismissed
 * or fails to show. On dismissal it also calls reload on the AppConfig it was given.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback  extends FullScreenContentCallback {
    public final AnimeListFragment.AppConfig owner;

    public FullScreenAdCallback(AnimeListFragment.AppConfig appConfig) {
        this.owner = appConfig;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AnimeListFragment.AppConfig owner = this.owner;
        // The reference is cleared before reload runs. The failure path below clears it without
        // reloading.
        owner.outer.interstitialAd = null;
        owner.reload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError i) {
        AnimeListFragment.AppConfig owner = this.owner;
        super.onAdFailedToShowFullScreenContent(i);
        owner.outer.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
