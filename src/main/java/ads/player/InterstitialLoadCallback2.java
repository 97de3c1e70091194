package ads.player;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob load callback for the movie rows of PlayerSeriesAdapter. It shows the interstitial as soon
 * as it loads; a failed load does nothing, so playback does not start.
 */
public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final PlayerSeriesAdapter activity;
    public final Media media;

    public InterstitialLoadCallback2(PlayerSeriesAdapter activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        ad.show((EasyPlexMainPlayer) activity.context);
        ad.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }
}
