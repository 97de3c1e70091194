// Stand-in for Wortise's SDK (com.wortise.ads), which is not served: no ad ever fills, so each load
// ends in onRewardedFailedToLoad, posted on the main looper; show without an ad does nothing.
package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onRewardedFailedToLoad(this, AdError.NO_FILL);
            }
        });
    }

    public void showAd() {
    }

    public interface Listener {
        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }
}
