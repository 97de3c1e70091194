/*
 * Shows a Unity ad as soon as one finishes loading, provided the fragment is still attached. The
 * game and placement ids come from the app settings, not from the placementId the callback
 * receives. The failure callback has an empty body.
 */
package app.vallevo.callbacks;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.util3.AppUtils;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final com.milevan.ui.vallevo.ValleVoFragment fragment;

    public UnityAdsLoadListener(com.milevan.ui.vallevo.ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        com.milevan.ui.vallevo.ValleVoFragment fragment = this.fragment;
        android.app.Activity activity = fragment.getActivity();
        // A detached fragment has no activity to show the ad in, so the call is skipped.
        if (activity == null) {
            return;
        }
        AppUtils.showUnityAd(
                activity,
                fragment.appComponent.getSettings().getUnityGameId(),
                fragment.appComponent.getSettings().getUnityPlacementId(),
                fragment.appComponent);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
