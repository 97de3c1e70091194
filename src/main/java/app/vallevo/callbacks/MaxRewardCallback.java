/*
 * Listens to a rewarded ad and resumes playback when the rewarded video completes.
 * onRewardedVideoCompleted plays the stored history entry for the media, then loads the next ad on
 * the activity's shared maxRewardedAd. Every other callback has an empty body, including
 * onUserRewarded, so a hidden, failed or unloaded ad neither plays the media nor loads a new one.
 */
package app.vallevo.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

public final class MaxRewardCallback implements MaxRewardedAdListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public MaxRewardCallback(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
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
        int i = ValleVoActivity.INIT_FLAG;
        ValleVoActivity valleVoActivity = this.activity;
        valleVoActivity.playFromHistory(this.history, this.media);
        // Loading after playback has started leaves the activity holding a fresh ad for the next
        // request.
        valleVoActivity.maxRewardedAd.loadAd();
    }

    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
