/*
 * Drives a LevelPlay interstitial for one media item in a MediaAdapter row. When the ad is ready
 * it is shown under the interstitial id taken from the app settings, and when it closes the row's
 * holder plays the media. Load and show failures, opens, clicks and successful shows are ignored,
 * so playback starts only from onAdClosed.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public IronSourceInterstitialListener(MediaAdapter.MediaViewHolder owner, Media media) {
        super();
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement id is read from settings at show time rather than taken from adInfo.
        IronSource.showInterstitial(owner.adapter.appConfigProvider.getSettings().getIronSourceInterstitialId());
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        MediaAdapter.MediaViewHolder.playMedia(this.owner, this.media);
    }
}
