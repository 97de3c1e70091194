/*
 * Listens to an AppLovin MAX rewarded ad for one episode. Every callback is left empty except
 * onRewardedVideoCompleted, which passes the stored episode back to its list holder for playback.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.milevan.data.model.episode.LatestEpisodes;

public final class ApplovinRewardListener
        implements MaxRewardedAdListener {
    public final HomeSectionFragment.EpisodeListHolder owner;
    /**
     * The episode to play after the video finishes. It is fixed when the listener is built, so
     * each showing needs its own listener.
     */
    public final LatestEpisodes episode;

    public ApplovinRewardListener(HomeSectionFragment.EpisodeListHolder episodeListHolder, LatestEpisodes latestEpisodes) {
        owner = episodeListHolder;
        episode = latestEpisodes;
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

    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
    }

    /**
     * Playback depends on the video completing, not on onUserRewarded, which does nothing here.
     */
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        this.owner.playAfterReward(this.episode);
    }
}
