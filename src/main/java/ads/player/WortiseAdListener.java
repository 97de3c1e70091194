/*
 * Completes the Wortise path of the watch-ad flow: the ad is shown as soon as it loads, and when
 * the user dismisses it the row's media starts through PlayerSeriesAdapter.startPlayback.
 * Failures, impressions and clicks are ignored, so a failed load or show leads to no playback
 * here.
 */
package ads.player;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseAdListener implements InterstitialAd.Listener {
    public final PlayerSeriesAdapter.MovieViewHolder owner;
    public final Media media;
    public final InterstitialAd ad;

    public WortiseAdListener(final PlayerSeriesAdapter.MovieViewHolder owner, final Media media, final InterstitialAd ad) {
        this.owner = owner;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public final void onInterstitialLoaded(@NonNull final InterstitialAd interstitialAd) {
        // Shows the instance kept in the field, which WatchAdClickListener passes in as the ad it
        // loaded.
        ad.showAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull final InterstitialAd interstitialAd, @NonNull final AdError adError) {

    }

    @Override
    public final void onInterstitialShown(@NonNull final InterstitialAd interstitialAd) {

    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull final InterstitialAd interstitialAd, @NonNull final AdError adError) {

    }

    @Override
    public final void onInterstitialImpression(@NonNull final InterstitialAd interstitialAd) {

    }

    @Override
    public final void onInterstitialClicked(@NonNull final InterstitialAd interstitialAd) {

    }

    @Override
    public final void onInterstitialDismissed(@NonNull final InterstitialAd interstitialAd) {
        final PlayerSeriesAdapter adapter = owner.adapter();
        PlayerSeriesAdapter.startPlayback(adapter, media);
        // After playback starts, the same instance loads again with this listener still attached,
        // so when that load finishes onInterstitialLoaded shows it at once.
        ad.loadAd();
    }
}
