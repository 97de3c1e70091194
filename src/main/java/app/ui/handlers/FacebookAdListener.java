/*
 * Listener for a Facebook interstitial tied to one episode row. It shows the ad as soon as it
 * loads, and when the user dismisses it, plays the episode through the row's playAfterAd, where
 * "serie" picks the series endpoint. The ad object is kept so onAdLoaded can show it, and the Ad
 * argument of the callbacks is not read.
 */
package app.ui.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.milevan.data.model.episode.LatestEpisodes;

/** Facebook interstitial of an episode row: shown once loaded; its dismissal plays the episode ("serie" as a series episode). */
public final class FacebookAdListener implements InterstitialAdListener {
    public final AnimeListFragment.AnimeListHandler handler;
    public final InterstitialAd interstitialAd;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public FacebookAdListener(AnimeListFragment.AnimeListHandler handler, InterstitialAd interstitialAd, String type,
                              LatestEpisodes episode, int position) {
        this.handler = handler;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the instance given to the constructor, so it must be the same ad this listener was
        // set on.
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback waits until the user closes the ad, so the source picker appears after it.
        handler.playAfterAd(type, episode, position);
    }

    /**
     * On an error nothing plays, so that tap has no effect.
     */
    @Override public void onError(Ad ad, AdError adError) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
}
