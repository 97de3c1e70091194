/*
 * Listens to a Facebook Audience Network interstitial for the details activity. It shows the ad as
 * soon as it loads. When the user dismisses it, playback resumes through resolvePlayback with the
 * stored history and media. Errors, clicks, impressions and display events do nothing, so a failed
 * load never reaches resolvePlayback.
 */
package app.listeners;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
    public final AnimeDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public InterstitialListener(AnimeDetailsActivity activity, InterstitialAd ad, History history, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

        // Shows the InterstitialAd this listener was built with, not the Ad argument.
        this.ad.show();

    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

        AnimeDetailsActivity activity = this.activity;
        History history = this.history;
        Media media = this.media;

        int index = AnimeDetailsActivity.defaultIndex;
        // Uses the history and media captured at construction, so playback reflects the state from
        // when the ad was requested.
        activity.resolvePlayback(history, media);

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

}
