/*
 * Appodeal rewarded-video listener for the series screen. It holds the activity, a history entry
 * and its media, and acts only in onRewardedVideoFinished, which calls playFromHistory with both.
 * Every other event has an empty body, including a close before the end and a failed load, so in
 * those cases nothing plays.
 */
package ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

/** Appodeal reward on the series screen: a finished video plays the history entry. */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public AppodealRewardCallbacks(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; any finished video plays the entry.
        activity.playFromHistory(history, media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
