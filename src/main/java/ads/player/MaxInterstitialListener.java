/*
 * Listens to an AppLovin MAX ad for one media item in a MediaAdapter row. Only hiding the ad does
 * any work: it plays the media, then loads the next ad into the adapter's shared interstitialAd.
 */
package ads.player;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.milevan.data.local.entity.Media;

public final class MaxInterstitialListener implements MaxAdListener {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public MaxInterstitialListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String placementId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        MediaAdapter.MediaViewHolder.playMedia(this.owner, this.media);
        // Reloading after the ad is hidden keeps the adapter's shared ad object ready for its next
        // use.
        this.owner.adapter.interstitialAd.loadAd();
    }
}
