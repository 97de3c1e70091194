/*
 * Drives one Facebook interstitial shown before an episode action. The ad is shown the moment it
 * loads. When it is dismissed, reloadOnDismiss decides whether the episode at the stored position
 * is resolved and played or its download is started through SeasonsAdapter. Load errors are
 * ignored, so if the ad fails, neither playback nor download begins.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final boolean reloadOnDismiss;
    public final InterstitialAd ad;
    public final SeasonsAdapter.EpisodeViewHolder owner;
    public final Episode request;
    public final int position;

    public InterstitialAdCallback(SeasonsAdapter.EpisodeViewHolder owner, InterstitialAd ad, boolean reloadOnDismiss, Episode request, int position) {
        this.owner = owner;
        this.ad = ad;
        this.reloadOnDismiss = reloadOnDismiss;
        this.request = request;
        this.position = position;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad field, not the callback's argument, so this listener must be
        // attached to that same ad.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        boolean reload = this.reloadOnDismiss;
        Episode episode = this.request;
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        if (reload) {
            episodeViewHolder.resolveAndPlay(episode, this.position);
        } else {
            SeasonsAdapter.startDownload(episodeViewHolder.outer, episode);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
