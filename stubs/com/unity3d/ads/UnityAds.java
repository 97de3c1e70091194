// Stand-in for Unity Ads (com.unity3d.ads), which is not served: initialisation fails and no ad
// ever fills, so each load ends in onUnityAdsFailedToLoad, posted on the main looper as the SDK
// does; show without a loaded ad does nothing.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "Unity Ads is not available"));
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for " + placementId));
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    }
}
