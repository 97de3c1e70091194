/*
 * Full-screen callback for the episode adapter's rewarded ad: after dismissal it clears
 * adapter.rewardedAd and calls loadRewardedAd to fetch a new one, while a failure to show only
 * clears the reference without reloading.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final SeasonsAdapter.EpisodeViewHolder holder;

    public InterstitialAdCallback2(SeasonsAdapter.EpisodeViewHolder adCallback) {
        this.holder = adCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() { holder.adapter.rewardedAd = null; holder.adapter.loadRewardedAd(); }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) { super.onAdFailedToShowFullScreenContent(adError); holder.adapter.rewardedAd = null; }
    @Override
    public void onAdShowedFullScreenContent() {}
}
