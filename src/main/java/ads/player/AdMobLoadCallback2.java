/*
 * Shows an AdMob interstitial over the player activity as soon as it loads and attaches an
 * AdMobFullScreenCallback built from this object, so dismissing the ad plays media through
 * manager; a failed load does nothing.
 */
package ads.player;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback2 extends InterstitialAdLoadCallback {

    public final PlayerLinkAdapter manager;
    public final Media media;

    public AdMobLoadCallback2(PlayerLinkAdapter manager, Media media) {
        super();
        this.manager = manager;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {

        // The manager's context has to be the player activity, or this cast throws
        // ClassCastException.
        ad.show((EasyPlexMainPlayer) manager.context);
        ad.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }
}
