/*
 * Links a Facebook interstitial to one episode row. The ad is shown as soon as it loads, and its
 * dismissal plays or downloads the episode. onError is empty, so a failed load leads to neither a
 * play nor a download.
 */
package app.vallevo.callbacks;

import app.streams.StreamSource;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** Facebook interstitial of an episode row: shown once loaded; its dismissal plays the episode, or downloads it. */
public final class FacebookAdListener implements InterstitialAdListener {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final InterstitialAd interstitialAd;
    public final boolean playNow;
    public final StreamSource episode;
    public final int position;

    public FacebookAdListener(SeasonEpisodeAdapter.AdLoader2 holder, InterstitialAd interstitialAd, boolean playNow,
                              StreamSource episode, int position) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.playNow = playNow;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The stored interstitialAd is shown rather than the ad argument, and only after the load
        // succeeded.
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This is the same branch as the Appodeal listener: playNow plays the first stream link
        // through the holder, otherwise the episode goes to startDownload.
        if (playNow) {
            holder.playEpisode(episode, position);
        } else {
            SeasonEpisodeAdapter.startDownload(holder.adapter, episode);
        }
    }

    @Override public void onError(Ad ad, AdError adError) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
}
