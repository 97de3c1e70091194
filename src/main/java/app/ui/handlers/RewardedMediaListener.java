/*
 * Rewarded-ad listener that starts playback of a media item when the ad is dismissed, then asks
 * the controller's rewarded ad to load again. The play method is chosen from the type string. The
 * constructor fixes that string to "streaming", so dismissal calls playStreaming. Every other
 * callback does nothing, so playback does not depend on the reward being completed.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedMediaListener implements RewardedAd.Listener {
    public final DetailsController.ContextHolder holder;
    public final String type;
    public final Media media;

    public RewardedMediaListener(DetailsController.ContextHolder contextHolder, Media media) {
        this.holder = contextHolder;
        this.type = "streaming";
        this.media = media;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        String str = this.type;
        Media media = this.media;
        DetailsController.ContextHolder contextHolder = this.holder;
        // A String switch compares with equals(). A value outside the four labels throws
        // IllegalStateException before the reload below runs.
        switch (str) {
            case "movie":
                contextHolder.playMovie(media);
                break;
            case "anime":
                contextHolder.playAnime(media);
                break;
            case "serie":
                contextHolder.playSerie(media);
                break;
            case "streaming":
                contextHolder.playStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + str);
        }
        // The next ad is requested only after the play call returns without an exception.
        contextHolder.controller.rewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
