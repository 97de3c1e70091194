/*
 * Reacts to full-screen ad events for the presenter reached through owner.outer. When the ad is
 * dismissed it clears the stored interstitial and calls reloadAd. When the ad fails to show it
 * only clears the stored ad.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;

public final class AdCallbackHandler extends FullScreenContentCallback {
    public final FeaturedPresenterCallback owner;

    public AdCallbackHandler(FeaturedPresenterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared before reloadAd runs, so the presenter no longer holds the used
        // ad when the reload starts.
        this.owner.outer.interstitialAd = null;
        this.owner.reloadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.outer.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
