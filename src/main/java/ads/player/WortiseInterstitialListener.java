/*
 * Ties a Wortise interstitial to playback of one media item through the owning link adapter. When
 * loading completes the ad is shown at once. Dismissal starts the media and then loads the next ad
 * on the same interstitial. A load failure shows a toast with the error and starts no playback
 * from this listener.
 */
package ads.player;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseInterstitialListener implements com.wortise.ads.interstitial.InterstitialAd.Listener {
    public final PlayerLinkAdapter.LinkHolder owner;
    public final Media media;
    public final InterstitialAd interstitial;

    public WortiseInterstitialListener(PlayerLinkAdapter.LinkHolder owner, Media media, InterstitialAd interstitial) {
        this.owner = owner;
        this.media = media;
        this.interstitial = interstitial;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        PlayerLinkAdapter a = this.owner.adapter;
        PlayerLinkAdapter.playMedia(a, this.media);
        // The reload comes after playback starts, refilling the same interstitial instance for the
        // next selection.
        this.interstitial.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {
        Context ctx = this.owner.adapter.context;
        // The error is joined by string concatenation, so its toString() text follows the fixed
        // prefix.
        String message = "onInterstitialFailed" + error;
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        // Showing inside the loaded callback makes the ad appear as soon as it is ready.
        this.interstitial.showAd();
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd ad) {
    }
}
