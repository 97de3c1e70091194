/*
 * Receives IronSource LevelPlay rewarded-video events for one episode row and acts only when the
 * reward is granted; every other callback is empty. On reward, preferInternal chooses between
 * resolving and playing the episode through the view holder and starting a download through
 * SeasonsAdapter.
 */
package app.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class RewardedVideoAdListener implements LevelPlayRewardedVideoListener {

    public final SeasonsAdapter.EpisodeViewHolder owner;
    public final boolean preferInternal;
    public final Episode media;
    /**
     * Position passed to resolveAndPlay; the download path does not use it.
     */
    public final int index;

    public RewardedVideoAdListener(SeasonsAdapter.EpisodeViewHolder episodeViewHolder, boolean preferInternal, Episode episode, int index) {
        this.owner = episodeViewHolder;
        this.preferInternal = preferInternal;
        this.media = episode;
        this.index = index;
    }


    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // preferInternal is fixed at construction, so the play-or-download choice is made when the
        // listener is created, not when the reward arrives.
        boolean internal = this.preferInternal;
        Episode episode = this.media;
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        if (internal) {
            episodeViewHolder.resolveAndPlay(episode, this.index);
        } else {
            SeasonsAdapter.startDownload(episodeViewHolder.seasonsAdapter, episode);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public final void onAdUnavailable() {

    }
}
