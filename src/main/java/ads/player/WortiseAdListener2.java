/*
 * Wortise interstitial listener for a MediaAdapter row that shows its held ad as soon as it loads
 * and, when the ad is dismissed, plays the held media through
 * MediaAdapter.MediaViewHolder.playMedia. The other callbacks are empty, so a failed load or show
 * never starts playback.
 */
package ads.player;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseAdListener2 implements InterstitialAd.Listener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    /**
     * The ad this listener shows and reloads; the instance passed to each callback is never used,
     * only this field.
     */
    public final InterstitialAd interstitial;

    public WortiseAdListener2(MediaAdapter.MediaViewHolder seriesViewHolder, Media media, InterstitialAd interstitialAd) {
    this.holder = seriesViewHolder;
    this.media = media;
    this.interstitial = interstitialAd;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
    MediaAdapter.MediaViewHolder.playMedia(this.holder, this.media);
    // Reloading after playback prepares a fresh interstitial on the same instance.
    this.interstitial.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
    this.interstitial.showAd();
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
