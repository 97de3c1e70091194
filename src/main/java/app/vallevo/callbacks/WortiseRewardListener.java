/*
 * Handles Wortise rewarded-ad events for one episode and acts only when the ad is dismissed. On
 * dismissal the adapter's Wortise ad is reloaded, and then the episode either plays through the
 * owning AdLoader2 or downloads, according to the showAfterReward flag set at construction.
 */
package app.vallevo.callbacks;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import app.streams.StreamSource;

public final class WortiseRewardListener implements RewardedAd.Listener {
    public final boolean showAfterReward;
    public final StreamSource episode;
    public final SeasonEpisodeAdapter.AdLoader2 owner;
    public final int position;

    public WortiseRewardListener(SeasonEpisodeAdapter.AdLoader2 parent, boolean showAfterReward, StreamSource episode, int position) {
        this.owner = parent;
        this.showAfterReward = showAfterReward;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The action runs on dismissal, not in onRewardedCompleted, so it fires whether or not a
        // reward was granted; a failed load or show calls neither path, and nothing happens.
        SeasonEpisodeAdapter adapter = this.owner.adapter;
        // Reloading first keeps an ad ready for the next locked episode.
        adapter.wortiseAd.loadAd();
        if (this.showAfterReward) {
            this.owner.playEpisode(this.episode, this.position);
        } else {
            SeasonEpisodeAdapter.startDownload(adapter, this.episode);
        }
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
