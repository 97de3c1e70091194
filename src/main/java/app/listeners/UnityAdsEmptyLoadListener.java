package app.listeners;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Unity Ads load listener that ignores all events. */
public final class UnityAdsEmptyLoadListener implements IUnityAdsLoadListener {
    @Override public final void onUnityAdsAdLoaded(String placementId) { /* no-op */ }
    /**
     * Load failures are dropped without logging, so a failed placement leaves no trace from this
     * listener.
     */
    @Override public final void onUnityAdsFailedToLoad(String placementId,
                                                       UnityAds.UnityAdsLoadError unityAdsLoadError, String s) { /* no-op */ }
}
