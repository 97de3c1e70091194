package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * RewardedAdLoadListener: Listener específico para o fluxo AdMob.
 * Gerencia o carregamento do anúncio AdMob e a preparação do estado.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final LatestEpisodesAdapter.EpisodeViewHolder adHolder;

    /**
     * The holder's fragment owns the slot that both callbacks write.
     */
    public RewardedAdLoadListener(LatestEpisodesAdapter.EpisodeViewHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        adHolder.outer.getClass();
        // Armazena o objeto carregado na variável de instância 'admobRewardedAd'
        adHolder.outer.admobRewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // Clearing on failure leaves the slot null, so an ad from an earlier load is not kept.
        adHolder.outer.admobRewardedAd = null;
        adHolder.outer.getClass();
    }
}
