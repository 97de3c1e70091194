/*
 * Carries one episode choice through a rewarded ad from the AppLovin MAX SDK. The holder, the
 * play-or-download flag, the episode and its position are captured at construction, and only
 * onRewardedVideoCompleted acts on them. Every overridden callback is empty, so load, display,
 * click and reward events change nothing here.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final boolean playAfter;
    public final Episode episode;
    public final int position;

    public AppLovinRewardListener(SeasonsAdapter.EpisodeViewHolder viewHolder, boolean shouldPlay, Episode episode, int position) {
        this.holder = viewHolder;
        this.playAfter = shouldPlay;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String unitId, MaxError error) {

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    /**
     * Picks the action from playAfter: true resolves and plays the episode at position through the
     * holder, false starts its download through the adapter. Either way, the adapter's shared
     * maxRewardedAd is then told to load again so the next request has an ad loading.
     */
    public final void onRewardedVideoCompleted(MaxAd ad) {
        final boolean shouldPlay = this.playAfter;
        final Episode selected = this.episode;
        final SeasonsAdapter.EpisodeViewHolder adapterHolder = this.holder;
        if (shouldPlay) {
            adapterHolder.resolveAndPlay(selected, this.position);
        } else {
            SeasonsAdapter.startDownload(adapterHolder.adapter, selected);
        }
        adapterHolder.adapter.maxRewardedAd.loadAd();
    }

    public final void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
