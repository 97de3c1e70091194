/*
 * Rewarded-ad listener for a latest-episode row where only dismissal does anything: it loads the
 * next rewarded ad on the fragment and then plays the stored episode. Completion, failures and all
 * other events have empty bodies.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.milevan.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {
    public final HomeSectionFragment.EpisodeListHolder holder;
    public final LatestEpisodes episode;
    public RewardedAdListener(HomeSectionFragment.EpisodeListHolder holderRef, LatestEpisodes episodeRef) {
        this.holder = holderRef;
        this.episode = episodeRef;
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        final HomeSectionFragment.EpisodeListHolder thisHolder = holder;
        // The next ad is requested before playback starts, and playback runs on every dismissal
        // because no reward is checked.
        thisHolder.outer.rewardedAd.loadAd();
        thisHolder.playEpisode(episode);
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
    }
}
