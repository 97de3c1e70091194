/*
 * Rewarded-video listener that performs the pending action for one episode once the reward is
 * granted. With playNow set it plays the episode at its list position; otherwise it downloads the
 * episode through the owning adapter. Both a granted reward and a failed show request a new
 * rewarded video.
 */
package app.vallevo.callbacks;

import app.streams.StreamSource;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamSource episode;
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    /**
     * Chooses between playback and download when the reward arrives.
     */
    public final boolean playNow;
    public final int position;

    public IronSourceRewardListener(SeasonEpisodeAdapter.AdLoader2 adLoader2, boolean playNow, StreamSource streamSource, int position) {
        this.holder = adLoader2;
        this.playNow = playNow;
        this.episode = streamSource;
        this.position = position;
    }


    /**
     * Availability, open, click and close do nothing; a failed show only loads the next ad.
     * Without onAdRewarded, the episode stays locked.
     */
    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        boolean z3 = this.playNow;
        StreamSource streamSource = this.episode;
        int i2 = this.position;
        SeasonEpisodeAdapter.AdLoader2 adLoader2 = this.holder;
        if (z3) {
            adLoader2.playEpisode(streamSource, i2);
        } else {
            SeasonEpisodeAdapter.downloadEpisode(adLoader2.adapter, streamSource);
        }
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }


}
