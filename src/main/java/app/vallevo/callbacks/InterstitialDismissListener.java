/*
 * Ties an interstitial ad to playback. The ad is shown as soon as it loads, and once the user
 * closes it the activity plays the stored history entry for the media. Errors, clicks, display and
 * impressions are ignored, so if the ad fails to load or show, playFromHistory is not reached
 * through this listener.
 */
package app.vallevo.callbacks;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final ValleVoActivity activity;
    public final InterstitialAd interstitialAd;
    public final History history;
    public final Media media;

    public InterstitialDismissListener(ValleVoActivity valleVoActivity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = valleVoActivity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // show is called from the load callback, so the ad appears as soon as it is ready.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        int i = ValleVoActivity.INIT_FLAG;
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
