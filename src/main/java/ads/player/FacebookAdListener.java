/*
 * Facebook interstitial listener for one MediaListAdapter row. A loaded ad is shown at once, and
 * dismissing it calls startPlayback with the row's media. onError has an empty body, so a failed
 * load never starts playback.
 */
package ads.player;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.milevan.data.local.entity.Media;

/** Facebook interstitial of a MediaListAdapter row: shown once loaded, playback starts when it is dismissed. */
public final class FacebookAdListener implements InterstitialAdListener {
    public final MediaListAdapter adapter;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookAdListener(MediaListAdapter adapter, InterstitialAd interstitialAd, Media media) {
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing here, not right after the load request, because loading finishes asynchronously.
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MediaListAdapter.startPlayback(adapter, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
