/*
 * AppLovin MAX interstitial listener for a PlayerSeriesAdapter row that holds back playback of the
 * held media until the ad is hidden. Only onAdHidden acts; the other callbacks are empty, so a
 * failed load or display never starts playback.
 */
package ads.player;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.milevan.data.local.entity.Media;

public final class AppLovinHiddenListener implements MaxAdListener {
    public final PlayerSeriesAdapter.MovieViewHolder holder;
    public final Media media;

    public AppLovinHiddenListener(PlayerSeriesAdapter.MovieViewHolder movieViewHolder, Media media) {
        this.holder = movieViewHolder;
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
        PlayerSeriesAdapter.MovieViewHolder movieViewHolder = this.holder;
        // Playback starts first, then the adapter's interstitial is reloaded so another ad is
        // ready for the next selection.
        PlayerSeriesAdapter.startPlayback(movieViewHolder.adapter, this.media);
        movieViewHolder.adapter.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
