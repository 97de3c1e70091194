/*
 * Appodeal rewarded-video listener for one episode that acts only in onRewardedVideoFinished,
 * where it calls the activity's startStream with the episode given at construction. Every other
 * callback is empty, so a closed, expired or failed video starts nothing.
 */
package adcallbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;

/**
 * Appodeal rewarded-video callbacks for an episode: a finished video starts the episode's stream.
 */
public final class EpisodeAppodealCallbacks implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAppodealCallbacks(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override public final void onRewardedVideoClicked() {}
    @Override public final void onRewardedVideoClosed(boolean finished) {}
    @Override public final void onRewardedVideoExpired() {}
    @Override public final void onRewardedVideoFailedToLoad() {}

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; any finished video counts.
        activity.startStream(episode);
    }

    @Override public final void onRewardedVideoLoaded(boolean precache) {}
    @Override public final void onRewardedVideoShowFailed() {}
    @Override public final void onRewardedVideoShown() {}
}
