/*
 * Two static methods take a rewarded adapter listener and have empty bodies, so a call has no
 * effect on the listener.
 */
package app.ads.rewarded;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

/**
 * Deprecated no-op hooks for rewarded ad listeners.
 */
public final class RewardedListeners {

    @Deprecated
    public static void resetListener(MaxRewardedAdapterListener listener) {
    }

    @Deprecated
    public static void clearListener(MaxRewardedAdapterListener listener) {
    }
}
