/*
 * Two static methods take a rewarded interstitial adapter listener and have empty bodies, so
 * calling either one leaves the listener unchanged.
 */
package app.ads.rewarded;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

/**
 * Deprecated no-op hooks for rewarded interstitial ad listeners.
 */
public final class RewardedInterstitialListeners {

    @Deprecated
    public static void resetInterstitialListener(MaxRewardedInterstitialAdapterListener listener) {
    }

    @Deprecated
    public static void clearInterstitialListener(MaxRewardedInterstitialAdapterListener listener) {
    }
}
