/*
 * Shows a Google Mobile Ads interstitial over the player as soon as it loads for a MediaAdapter
 * row, then attaches an AdDismissCallback built around this instance, which holds that row's
 * holder and media. A load failure does nothing more, so neither an ad nor playback follows.
 */
package ads.player;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public AdMobLoadCallback(MediaAdapter.MediaViewHolder seriesViewHolder, Media media) {
    this.holder = seriesViewHolder;
    this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    this.holder.adapter.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        MediaAdapter adapter = this.holder.adapter;
        adapter.getClass();
        // The adapter's context must be the EasyPlexMainPlayer activity, or this cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer)adapter.context);
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
    }
}
