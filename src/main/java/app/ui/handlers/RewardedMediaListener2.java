/*
 * Rewarded ad listener for a media item on the details screen. When the ad is displayed, it asks
 * the controller's rewarded ad to load another. When the rewarded video completes, it starts
 * playback through the owner. mediaType is fixed to streaming, so the completion switch goes to
 * playStreaming on every instance; the other cases and the exception are reached only if that
 * field holds a different value.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.milevan.data.local.entity.Media;

public final class RewardedMediaListener2 implements MaxRewardedAdListener {

    public final DetailsController.ContextHolder owner;
    /**
     * Final and set here, so no constructor can change it.
     */
    public final String mediaType = "streaming";
    public final Media media;

    public RewardedMediaListener2(DetailsController.ContextHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    
    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {

        // Loading starts while the current ad is still on screen, so a fresh ad can be ready for
        // the next request.
        owner.controller.rewardedAd.loadAd();

    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }

    @Override
    public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
    }

    public void onRewardedVideoStarted(@NonNull MaxAd maxAd) {
    }

    public void onRewardedVideoCompleted(@NonNull MaxAd maxAd) {
        switch (this.mediaType) {
            case "serie":
                this.owner.playSerie(this.media);
                break;
            case "anime":
                this.owner.playAnime(this.media);
                break;
            case "movie":
                this.owner.playMovie(this.media);
                break;
            case "streaming":
                this.owner.playStreaming(this.media);
                break;
            default:
                // An unlisted type fails with an exception instead of silently skipping playback.
                throw new IllegalStateException("Unexpected value: " + this.mediaType);
        }
    }
}
