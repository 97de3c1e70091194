/*
 * Bridges an Appodeal rewarded-video callback to the episode list. The holder, episode and list
 * position are captured at construction and handed back to the holder's fetchEpisodeDetails only
 * when the finished callback fires, while every other callback does nothing.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.milevan.data.model.episode.LatestEpisodes;

/**
 * Appodeal rewarded-video listener that fetches the episode details when
 * {@code onRewardedVideoFinished} fires.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public AppodealRewardListener(
            LatestEpisodesAdapter.EpisodeViewHolder holder,
            LatestEpisodes episode,
            int position
    ) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override public final void onRewardedVideoClicked() {}
    @Override public final void onRewardedVideoClosed(boolean finished) {}
    @Override public final void onRewardedVideoExpired() {}
    @Override public final void onRewardedVideoFailedToLoad() {}

    /** Fires once the user has watched the full rewarded-video. */
    @Override public final void onRewardedVideoFinished(double amount, String name) {
        // Uses the values captured at construction, so the position passed is the one the row had
        // when this listener was created, not its current position.
        this.holder.fetchEpisodeDetails(episode, position);
    }

    @Override public final void onRewardedVideoLoaded(boolean precache) {}
    @Override public final void onRewardedVideoShowFailed() {}
    @Override public final void onRewardedVideoShown() {}
}
