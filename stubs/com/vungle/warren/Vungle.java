// Stand-in for Vungle's SDK (com.vungle.warren), which is not served: no ad ever fills, so each
// request ends in its error callback, posted on the main looper as the SDK does.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(new VungleException(VungleException.NO_SERVE)));
        }
    }

    public static void loadAd(String placementId, b0_2 callback) {
        if (callback != null) {
            MAIN.post(() -> callback.a(new VungleException(VungleException.NO_SERVE), placementId));
        }
    }

    public static void playAd(String placementId, AdConfig config, h0_2 callback) {
        if (callback != null) {
            MAIN.post(() -> callback.a(new VungleException(VungleException.NO_SERVE), placementId));
        }
    }
}
