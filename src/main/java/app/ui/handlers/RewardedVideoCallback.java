/*
 * Appodeal rewarded-video callbacks for a media item where only the finish event acts, playing the
 * media through the holder by mediaType. The constructor fixes mediaType to "streaming", so a
 * finished video leads to holder.playStreaming. The load, show, close, expiry and click callbacks
 * have empty bodies.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.milevan.data.local.entity.Media;

public final class RewardedVideoCallback implements RewardedVideoCallbacks {

    public final DetailsController.ContextHolder holder;
    public final String mediaType;
    public final Media media;

    public RewardedVideoCallback(DetailsController.ContextHolder holder, Media media) {
        this.holder = holder;
        this.mediaType = "streaming";
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        switch (mediaType) {
            case "serie":
                holder.playSerie(media);
                break;
            case "movie":
                holder.playMovie(media);
                break;
            case "anime":
                holder.playAnime(media);
                break;
            case "streaming":
                holder.playStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mediaType);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
