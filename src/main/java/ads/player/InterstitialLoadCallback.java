/*
 * Shows an AdMob interstitial as soon as it loads and attaches a dismiss callback that can reach
 * the host adapter and the media; a failed load does nothing.
 */
package ads.player;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Media media;
    public final MediaListAdapter host;

    public InterstitialLoadCallback(final MediaListAdapter host, final Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError adError) {
    }

    @Override
    public final void onAdLoaded(@NonNull final InterstitialAd ad) {
        // The host's context is cast to EasyPlexMainPlayer, because show needs the activity to
        // display over.
        ad.show((EasyPlexMainPlayer) host.context);
        // The callback is given this loader so it can read host and media when the ad closes.
        final FullScreenContentCallback callback = new InterstitialDismissCallback(this);
        ad.setFullScreenContentCallback(callback);
    }
}
