/*
 * Full-screen ad callback that clears the fragment's stored ad once the ad is dismissed or fails
 * to show.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final HomeSectionFragment.EpisodeListHolder holder;

    public FullScreenAdCallback2(HomeSectionFragment.EpisodeListHolder episodeListHolder) {
        this.holder = episodeListHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        HomeSectionFragment.EpisodeListHolder episodeListHolder = this.holder;
        // The reference is cleared first, so the fragment no longer holds the finished ad when
        // continueAfterAd runs.
        episodeListHolder.fragment.fullScreenAd = null;
        episodeListHolder.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On a failed show the reference is cleared, but continueAfterAd is not called.
        this.holder.fragment.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
