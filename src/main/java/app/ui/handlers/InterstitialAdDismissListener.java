/*
 * Interstitial ad listener that shows the ad as soon as it loads and plays the given episode once
 * the user closes it. Errors, clicks and impressions are ignored, so after a load error this
 * listener never plays the episode.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdDismissListener implements InterstitialAdListener {
    public final HomeSectionFragment.EpisodeListHolder holder;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episodes;

    public InterstitialAdDismissListener(HomeSectionFragment.EpisodeListHolder episodeListHolder, InterstitialAd interstitialAd, LatestEpisodes latestEpisodes) {
        this.holder = episodeListHolder;
        this.interstitialAd = interstitialAd;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Because the ad is shown from onAdLoaded, it only appears if it was loaded with this
        // listener attached.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Playback starts only on dismissal, after the ad has been seen.
        this.holder.playEpisode(this.episodes);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
