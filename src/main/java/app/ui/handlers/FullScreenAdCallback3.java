/*
 * Reacts to a full-screen AdMob rewarded ad shown from an episode row. It clears the ad stored on
 * the holder's outer object, and after a normal dismissal it also asks the holder to load a new
 * one.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dispensa o anúncio e recarrega automaticamente.
 */
public final class FullScreenAdCallback3 extends FullScreenContentCallback {

    public final LatestEpisodesAdapter.EpisodeViewHolder adHolder;

    public FullScreenAdCallback3(LatestEpisodesAdapter.EpisodeViewHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show only clears the stored ad; unlike dismissal, it starts no reload.
        adHolder.outer.admobRewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Limpa estado e carrega o próximo anúncio.
        adHolder.outer.admobRewardedAd = null;
        adHolder.loadRewardedAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
