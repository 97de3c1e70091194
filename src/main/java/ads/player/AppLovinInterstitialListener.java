/*
 * AppLovin MAX listener for a MediaListAdapter row: once the interstitial is hidden it runs
 * MediaListAdapter.startPlayback for the held media. Every other callback is empty, so a load or
 * display failure never starts playback.
 */
package ads.player;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.milevan.data.local.entity.Media;

public final class AppLovinInterstitialListener implements MaxAdListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public AppLovinInterstitialListener(MediaListAdapter.MediaViewHolder mediaViewHolder, Media media) {
    this.holder = mediaViewHolder;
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
    MediaListAdapter.MediaViewHolder mediaViewHolder = this.holder;
    MediaListAdapter.startPlayback(mediaViewHolder.adapter, this.media);
    // Relies on interstitialAd having been created by the AppLovin branch of
    // MediaListAdapter.onBindViewHolder; reloading readies the next ad.
    mediaViewHolder.adapter.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String string2, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
