/*
 * Rewarded-video callbacks that play the given episode only when the video reports it finished.
 * Every other event is ignored, including closing, failing to load or failing to show, so none of
 * them starts playback.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.milevan.data.model.episode.LatestEpisodes;

public final class RewardedVideoFinishListener implements RewardedVideoCallbacks {
    public final HomeSectionFragment.EpisodeListHolder holder;
    public final LatestEpisodes episodes;

    public RewardedVideoFinishListener(HomeSectionFragment.EpisodeListHolder episodeListHolder, LatestEpisodes latestEpisodes) {
        this.holder = episodeListHolder;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // The reward amount and name passed to this callback are not used.
        this.holder.playEpisode(this.episodes);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
