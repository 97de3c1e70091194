/*
 * Shows a Facebook interstitial as soon as it loads and, once the user dismisses it, carries on
 * with the action the ad was placed in front of. The kind field decides both how host and payload
 * are cast and what runs on dismissal: 0 loads an episode into the details activity, and any other
 * value plays a media item through the link adapter. Every other callback is a no-op.
 */
package app.vallevo.callbacks;

import android.os.Parcelable;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.player.PlayerLinkAdapter;

/**
 * Interstitial ad listener shared by the episode details screen and the player link adapter.
 */
public final class InterstitialAdHandler implements InterstitialAdListener {

    /**
     * 0 means host is an EpisodeDetailsActivity and payload a LatestEpisodes; any other value
     * means a PlayerLinkAdapter and a Media. A mismatch fails with ClassCastException, and only at
     * dismissal.
     */
    public final int kind;
    public final Object host;
    public final InterstitialAd ad;
    public final Parcelable payload;

    public InterstitialAdHandler(Object host, InterstitialAd ad, Parcelable payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.ad = ad;
        this.payload = payload;
    }

    private void onAdClickedHandler(com.facebook.ads.Ad ad) {}
    private void onAdDisplayedHandler(com.facebook.ads.Ad ad) {}
    private void onAdErrorHandler(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {}
    private void onAdFailureHandler(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {}
    private void onAdImpressionHandler(com.facebook.ads.Ad ad) {}
    private void onAdDismissHandler(com.facebook.ads.Ad ad) {}
    private void onAdCompleteHandler(com.facebook.ads.Ad ad) {}
    private void onAdWarmupHandler(com.facebook.ads.Ad ad) {}

    @Override public void onAdClicked(com.facebook.ads.Ad ad) {
        switch (this.kind) { default: break; }
    }

    /**
     * Both branches call show(), so the ad is displayed right after loading for every kind.
     */
    @Override public void onAdLoaded(com.facebook.ads.Ad ad) {
        switch (this.kind) {
            case 0: this.ad.show(); break;
            default: this.ad.show(); break;
        }
    }

    @Override public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        switch (this.kind) { default: break; }
    }

    /**
     * The follow-up action is held back until this point, so it runs only after the user closes
     * the ad.
     */
    @Override public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        switch (this.kind) {
            case 0: {
                ((EpisodeDetailsActivity) this.host).loadEpisode((LatestEpisodes) this.payload);
                break;
            }
            default: {
                PlayerLinkAdapter.playMedia((PlayerLinkAdapter) this.host, (Media) this.payload);
                break;
            }
        }
    }

    @Override public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        switch (this.kind) { default: break; }
    }

    @Override public void onLoggingImpression(com.facebook.ads.Ad ad) {
        switch (this.kind) { default: break; }
    }
}
