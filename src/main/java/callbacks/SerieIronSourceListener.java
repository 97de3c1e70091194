/*
 * Rewarded-video listener for LevelPlay on the series screen, in which only a failed show and a
 * granted reward act; the other callbacks are empty. Both acting paths request another rewarded
 * video, so an ad is loading for the next attempt.
 */
package callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

/** LevelPlay reward on the series screen: once granted, the history entry plays. */
public final class SerieIronSourceListener implements LevelPlayRewardedVideoListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public SerieIronSourceListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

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
        // After a failed show nothing plays; the load request only prepares a new ad for a retry.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Playback uses the history entry and media captured when the listener was built, and it
        // starts before the next ad is requested.
        activity.playFromHistory(history, media);
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
