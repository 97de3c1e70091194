/*
 * When an ad is rewarded, asks the episode holder to fetch details for episode at position, then
 * starts loading the next rewarded video so one is ready for the next request. All other ad events
 * are ignored.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * IronSource rewarded-video listener that hands the episode to its holder
 * once the ad is rewarded and then loads the next rewarded video.
 */
public final class RewardedAdReloadListener implements LevelPlayRewardedVideoListener {

    public final LatestEpisodesAdapter.EpisodeViewHolder host; public final LatestEpisodes episode; public final int position;

    public RewardedAdReloadListener(LatestEpisodesAdapter.EpisodeViewHolder host,
                                    LatestEpisodes episode, int position) {
        this.host = host; this.episode = episode; this.position = position;
    }

    @Override
    public void onAdRewarded(final Placement placement, final AdInfo adInfo) {
        // Fetching comes first; the reload is requested only here, on reward, not when the ad
        // closes or fails.
        host.fetchEpisodeDetails(episode, position);
        IronSource.loadRewardedVideo();
    }

    /**
     * No action on these events, so a closed or failed ad neither fetches details nor reloads.
     */
    @Override public void onAdClosed(final AdInfo adInfo) {}
    @Override public void onAdAvailable(final AdInfo adInfo) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo) {}
    @Override public void onAdClicked(final Placement placement, final AdInfo adInfo) {}
    @Override public void onAdOpened(final AdInfo adInfo) {}
}
