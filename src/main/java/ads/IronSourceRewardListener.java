package ads;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * LevelPlay rewarded listener; only the reward and show-failed callbacks act, and all other events do nothing.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {

    public final MovieDetailsActivity activity;

    public final boolean showInterstitial;

    public final Media media;

    public IronSourceRewardListener(MovieDetailsActivity activity, boolean showInterstitial, Media media) {
        this.activity = activity;
        this.showInterstitial = showInterstitial;
        this.media = media;
    }

    @Override
    public void onAdAvailable(AdInfo info) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo info) {

        // True plays the movie and false opens the downloads dialog.
        if (showInterstitial) {
            activity.playMovie(media);

        } else {
            int i = MovieDetailsActivity.rewardCode;
            activity.showDownloadsDialog(media);
        }

        // The next video is requested through the static IronSource call after a reward; a
        // failed show also starts a reload.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdOpened(AdInfo info) {
    }

    @Override
    public void onAdClosed(AdInfo info) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo info) {
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo info) {
    }
}
