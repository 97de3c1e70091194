/*
 * Shows a Unity ad once the load completes, passing the ad unit id, the game id and the fragment's
 * config provider to AppUtils. A failed load does nothing.
 */
package ads;

import android.app.Activity;

import app.util3.AppUtils;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final MovieDetailFragment fragment;

    public UnityAdsLoadListener2(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        MovieDetailFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // If the fragment has left its activity before the load finished, nothing is shown.
        if (activity == null) {
            return;
        }
        AppUtils.showUnityAd(activity, fragment.configProvider.getSettings().getUnityAdUnitId(), fragment.configProvider.getSettings().getUnityGameId(), fragment.configProvider);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
