/*
 * Handles IronSource LevelPlay interstitial events for one media item: a ready ad is shown at
 * once, and closing it starts playback through MediaListAdapter.startPlayback. Load and show
 * failures, opens and clicks are ignored, so no playback follows a failed ad here.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class LevelPlayListener implements LevelPlayInterstitialListener {
    public final MediaListAdapter host;
    public final Media media;

    public LevelPlayListener(final MediaListAdapter host, final Media media) {
        this.host = host;
        this.media = media;

    }

    @Override
    public final void onAdReady(final AdInfo adInfo) {
        // The instance shown is the IronSource instance id read from the app settings.
        IronSource.showInterstitial(host.settings.getSettings().getIronSourceInstanceId());
    }

    @Override
    public final void onAdLoadFailed(final IronSourceError ironSourceError) {

    }

    @Override
    public final void onAdOpened(final AdInfo adInfo) {

    }

    @Override
    public final void onAdShowSucceeded(final AdInfo adInfo) {

    }

    @Override
    public final void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo) {

    }

    @Override
    public final void onAdClicked(final AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(final AdInfo adInfo) {

        // host and media were captured when the listener was built, so playback targets the item
        // whose click asked for the ad.
        MediaListAdapter.startPlayback(host, media);

    }
}
