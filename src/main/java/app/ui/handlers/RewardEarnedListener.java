/*
 * Passes an AdMob earned-reward event back to the episode list by calling the holder's
 * fetchEpisodeDetails with the episode and position captured at construction.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * AdMob reward listener that fetches the episode details once the user
 * has earned the reward.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public RewardEarnedListener(
            LatestEpisodesAdapter.EpisodeViewHolder owner,
            LatestEpisodes episode,
            int position
    ) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item's type and amount are ignored; any earned reward triggers the fetch.
        owner.fetchEpisodeDetails(episode, position);
    }
}
