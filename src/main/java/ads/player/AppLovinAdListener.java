/*
 * Bridges an AppLovin MAX interstitial to playback of one media item. Of the MAX callbacks, only
 * ad dismissal acts: it starts the held media through the owning link adapter, then asks for the
 * next interstitial.
 */
package ads.player;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.milevan.data.local.entity.Media;

public final class AppLovinAdListener implements MaxAdListener {
    public final PlayerLinkAdapter.LinkHolder owner;
    public final Media media;

    public AppLovinAdListener(PlayerLinkAdapter.LinkHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Playback is started first. Then loadAd is called on the adapter's shared interstitial,
        // so that same instance is refilled for a later click.
        PlayerLinkAdapter c = this.owner.adapter;
        PlayerLinkAdapter.playMedia(c, this.media);
        this.owner.adapter.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }
}
