package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook Audience Network interstitial listener — shows the ad once loaded
 * and fetches the episode details after it is dismissed.
 */
public final class InterstitialAdListenerImpl implements InterstitialAdListener {

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;
    public final int position;

    public InterstitialAdListenerImpl(
            LatestEpisodesAdapter.EpisodeViewHolder owner,
            InterstitialAd interstitialAd,
            LatestEpisodes episode,
            int position
    ) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.position = position;
    }

    @Override public final void onAdClicked(Ad ad) {}
    /** Fires once the ad has been loaded – shows the interstitial. */
    @Override public final void onAdLoaded(Ad ad) { this.interstitialAd.show(); }
    /**
     * A load error does nothing, so the episode details are never fetched when the ad fails to
     * load.
     */
    @Override public final void onError(Ad ad, AdError adError) {}
    /** Fires after the user dismisses the interstitial. */
    @Override public final void onInterstitialDismissed(Ad ad) {
        // The details open only after dismissal, with the position passed through unchanged.
        owner.fetchEpisodeDetails(episode, position);
    }
    @Override public final void onInterstitialDisplayed(Ad ad) {}
    @Override public final void onLoggingImpression(Ad ad) {}
}
