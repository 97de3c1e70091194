/*
 * Runs an Audience Network interstitial before one media item plays. The ad is shown as soon as it
 * loads, and closing it starts the media through MediaViewHolder.playMedia with the holder that
 * created this listener.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener
{
    public final MediaAdapter.MediaViewHolder owner;

    public final InterstitialAd interstitial;

    public final Media media;

    public FacebookInterstitialListener(
            MediaAdapter.MediaViewHolder owner,
            InterstitialAd interstitial,
            Media media) {
        this.owner=owner;
        this.interstitial=interstitial;
        this.media=media;
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown the moment loading finishes; no other callback here calls show.
        this.interstitial.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onInterstitialDismissed(Ad ad){
        // Playback waits for dismissal, so it begins only after the user closes the ad.
        MediaAdapter.MediaViewHolder.playMedia(this.owner,media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
