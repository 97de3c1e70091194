/*
 * Drives a Facebook interstitial placed before playback of a media item: the ad is shown as soon
 * as it loads, and when the user dismisses it the media is played through the holder. The
 * constructor fixes mediaType to "streaming", so dismissal leads to holder.playStreaming.
 */
package app.ui.handlers;

import com.milevan.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final DetailsController.ContextHolder holder;
    public final InterstitialAd ad;
    public final String mediaType;
    public final Media media;

    public InterstitialAdCallback(DetailsController.ContextHolder holder, InterstitialAd ad, Media media) {
        this.holder = holder;
        this.ad = ad;
        this.mediaType = "streaming";
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad instance given to the constructor, not the callback argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // An unknown value throws IllegalStateException; with the fixed type the streaming case is
        // taken.
        switch (mediaType) {
            case "serie":
                holder.playSerie(media);
                break;
            case "movie":
                holder.playMovie(media);
                break;
            case "anime":
                holder.playAnime(media);
                break;
            case "streaming":
                holder.playStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mediaType);
        }
    }
}
