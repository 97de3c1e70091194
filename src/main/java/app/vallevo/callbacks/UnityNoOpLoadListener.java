/*
 * Unity ad load listener whose two callbacks do nothing, so successful and failed loads are both
 * ignored.
 */
package app.vallevo.callbacks;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityNoOpLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
    }
}
