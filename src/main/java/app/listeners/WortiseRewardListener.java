/*
 * Carries one episode choice through a Wortise rewarded ad. The action runs only in
 * onRewardedDismissed, and every other callback is empty.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import episodes.Episode;

public final class WortiseRewardListener implements RewardedAd.Listener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final boolean playAfter;
    public final Episode episode;
    public final int position;

    public WortiseRewardListener(SeasonsAdapter.EpisodeViewHolder holder, boolean shouldPlay, Episode episode, int position) {
        this.holder = holder;
        this.playAfter = shouldPlay;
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
        // Here the adapter's rewarded ad is reloaded before acting, while the AppLovin and Vungle
        // listeners reload after acting. The episode is then played at position when playAfter is
        // true, or downloaded otherwise.
        final SeasonsAdapter.EpisodeViewHolder adapterHolder = this.holder;
        adapterHolder.adapter.wortiseRewardedAd.loadAd();
        final boolean shouldPlay = this.playAfter;
        final Episode se = this.episode;
        if (shouldPlay) {
            adapterHolder.resolveAndPlay(se, this.position);
        } else {
            SeasonsAdapter.startDownload(adapterHolder.adapter, se);
        }
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {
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
