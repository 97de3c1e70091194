/*
 * Listens to a rewarded ad shown before an episode opens. Every callback does nothing except
 * onRewardedVideoCompleted, which asks the owning view holder to fetch the episode's details for
 * the stored position.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.milevan.data.model.episode.LatestEpisodes;

public final class RewardedEpisodeListener implements MaxRewardedAdListener {

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedEpisodeListener(LatestEpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {}

    @Override
    public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {}

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {}

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {}

    public void onRewardedVideoStarted(MaxAd maxAd) {}

    /**
     * Uses the episode and position captured when the listener was created, not values read from
     * the holder at completion, so a rebound holder still fetches the episode that was tapped.
     */
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        owner.fetchEpisodeDetails(episode, position);
    }
}
