// Stand-in for Appodeal's SDK (com.appodeal.ads), which is not served: initialisation reports an
// error and no ad ever fills, so the registered callbacks of the requested types get their
// failed-to-load call, posted on the main looper as the SDK does; show without an ad does nothing.
package com.appodeal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onInitializationFinished(Collections.singletonList("Appodeal is not available"));
            }
            if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
            if ((adTypes & REWARDED_VIDEO) == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static boolean show(android.app.Activity activity, int adTypes) {
        return false;
    }

    public static void destroy(int adTypes) {
    }
}
