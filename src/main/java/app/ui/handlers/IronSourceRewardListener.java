/*
 * Links a rewarded-video ad from the IronSource LevelPlay SDK to episode playback: only a granted
 * reward starts the stored episode on the holder. Opening, clicking, closing, availability changes
 * and show failures are ignored, so closing the ad without a reward or failing to show it starts
 * nothing.
 */
package app.ui.handlers;

public final class IronSourceRewardListener implements com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener {
    public final HomeSectionFragment.EpisodeListHolder host;
    public final com.milevan.data.model.episode.LatestEpisodes episode;

    public IronSourceRewardListener(HomeSectionFragment.EpisodeListHolder owner, com.milevan.data.model.episode.LatestEpisodes latestepisodes) {
        this.host = owner;
        this.episode = latestepisodes;
    }

    @Override
    public void onAdClicked(com.ironsource.mediationsdk.model.Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        /* no-op */
    }

    @Override
    public void onAdShowFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        /* no-op */
    }

    @Override
    public void onAdAvailable(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        /* no-op */
    }

    @Override
    public void onAdUnavailable() {
        /* no-op */
    }

    @Override
    public void onAdOpened(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        /* no-op */
    }

    @Override
    public void onAdRewarded(com.ironsource.mediationsdk.model.Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // Starts the episode captured at construction; the placement and ad info passed in are not
        // read.
        host.startEpisode(episode);
    }

    @Override
    public void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        /* no-op */
    }
}
