/*
 * Clears the adapter's stored rewarded ad when a full-screen ad closes or fails to show, reaching
 * the adapter through the loader it was built with; only a normal dismissal also asks the adapter
 * to load the next ad.
 */
package app.vallevo.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final SeasonEpisodeAdapter.AdLoader2 adLoader;

    public AdDismissCallback(SeasonEpisodeAdapter.AdLoader2 adLoader2) {
        this.adLoader = adLoader2;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // adapter that owns the loader
        SeasonEpisodeAdapter seasonEpisodeAdapter = this.adLoader.adapter;
        seasonEpisodeAdapter.admobRewardedAd = null;
        seasonEpisodeAdapter.reloadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad but starts no reload.
        this.adLoader.adapter.admobRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
