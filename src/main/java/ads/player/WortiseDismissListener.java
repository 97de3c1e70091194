/*
 * Same flow as WortiseAdListener2 but for a MediaListAdapter row: the held interstitial is shown
 * once loaded, and dismissal runs MediaListAdapter.startPlayback for the held media. The remaining
 * callbacks are empty, so a load or show failure leaves playback unstarted.
 */
package ads.player;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseDismissListener implements InterstitialAd.Listener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    public final InterstitialAd interstitial;

    public WortiseDismissListener(MediaListAdapter.MediaViewHolder mediaViewHolder, Media media, InterstitialAd interstitialAd) {
        this.holder = mediaViewHolder;
        this.media = media;
        this.interstitial = interstitialAd;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // startPlayback also clears the adapter's adsInitialized flag, so the next bind sets up
        // the ad provider again.
        MediaListAdapter.startPlayback(this.holder.adapter, this.media);
        // Reloaded after playback starts, on the held instance rather than on the callback
        // argument.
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
