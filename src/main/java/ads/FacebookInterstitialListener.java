/*
 * Drives a Facebook Audience Network interstitial: it shows the ad as soon as it loads. When the
 * user closes it, the listener plays the media or opens its downloads dialog, depending on the
 * flag. Errors, clicks and impressions are ignored, so a load error triggers neither action.
 */
package ads;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final MovieDetailsActivity activity;

    public final InterstitialAd ad;

    public final boolean showInterstitial;

    public final Media media;

    public FacebookInterstitialListener(MovieDetailsActivity activity, InterstitialAd ad, boolean showInterstitial, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.showInterstitial = showInterstitial;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the stored ad, not the callback argument, so the listener must be built with
        // the same InterstitialAd it is registered on.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The content opens on dismissal, not on display, so it waits until the ad has left the
        // screen.
        if (showInterstitial) {
            activity.playMovie(media);

        } else {
            int i = MovieDetailsActivity.rewardCode;
            activity.showDownloadsDialog(media);
        }
    }

}
