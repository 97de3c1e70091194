/*
 * Passes the rewarded-video events of the IronSource LevelPlay SDK to the episode details screen
 * for one episode. Only closing the ad has an effect: it asks the activity to load that episode's
 * streams. Every other event has an empty body, including show failure, reward, availability and
 * click. So streams load on close whether or not a reward was granted.
 */
package app.vallevo.callbacks;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class EpisodeRewardedVideoListener implements LevelPlayRewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeRewardedVideoListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdClosed(AdInfo adInfo) {
        // Loading depends on the close event, not on onAdRewarded. The reward callback plays no
        // part in starting playback.
        this.activity.loadStreams(this.episode);
    }

    /**
     * Empty body: when the ad fails to show, this listener does not load the episode's streams.
     */
    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdUnavailable() {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
