/*
 * Appodeal rewarded-video callbacks for the details activity. Only a finished video starts
 * playback, through resolvePlayback with the history and media captured at construction. Closing
 * early, load or show failures, expiry and the other events do nothing, so playback starts only
 * once a video has finished.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

public final class RewardedVideoListener implements RewardedVideoCallbacks {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }



    @Override
    public final void onRewardedVideoClicked() {

    }


    @Override
    public final void onRewardedVideoClosed(boolean finished) {

    }



    @Override
    public final void onRewardedVideoExpired() {
    }



    @Override
    public final void onRewardedVideoFailedToLoad() {
    }



    @Override
    public final void onRewardedVideoFinished(double amount, String reward) {

        int index = AnimeDetailsActivity.defaultIndex;
        // amount and reward are not read, so any finished video resumes playback.
        this.activity.resolvePlayback(this.history, this.media);

    }



    @Override
    public final void onRewardedVideoLoaded(boolean precache) {

    }



    @Override
    public final void onRewardedVideoShowFailed() {

    }



    @Override
    public final void onRewardedVideoShown() {

    }

}
