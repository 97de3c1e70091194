/*
 * Receives AppLovin MAX rewarded-ad events for one episode; only the reward event does anything.
 * When the user earns the reward, the adapter's rewarded ad is reloaded and then the episode
 * either plays or downloads, depending on the showAfterReward flag fixed at construction. All
 * other callbacks, including load and display failures, are empty, so a failed ad triggers neither
 * playback nor download.
 */
package app.vallevo.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.streams.StreamSource;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final boolean showAfterReward;
    public final StreamSource episode;
    public final SeasonEpisodeAdapter.AdLoader2 owner;
    public final int position;

    public MaxRewardListener(SeasonEpisodeAdapter.AdLoader2 parent, boolean showAfterReward, StreamSource episode, int position) {
        this.owner = parent;
        this.showAfterReward = showAfterReward;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    public final void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        SeasonEpisodeAdapter.AdLoader2 adLoader = this.owner;
        // Reloading here keeps an ad ready for the next locked episode.
        adLoader.adapter.applovinRewardedAd.loadAd();
        if (this.showAfterReward) {
            adLoader.playEpisode(this.episode, this.position);
        } else {
            SeasonEpisodeAdapter.startDownload(adLoader.adapter, this.episode);
        }
    }
}
