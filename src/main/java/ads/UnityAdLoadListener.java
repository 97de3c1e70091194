/*
 * Shows the Unity ad for MovieDetailFragment once loading succeeds, using the game and placement
 * ids from the fragment's settings. Load failures are not acted on.
 */
package ads;

import android.app.Activity;

import app.util3.AppUtils;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Shows the Unity ad once it has loaded. */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final MovieDetailFragment fragment;

    public UnityAdLoadListener(final MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnityAdsAdLoaded(final String placementId) {
        Activity activity = fragment.getActivity();
        // The fragment may be detached by the time the ad loads. Without an activity there is
        // nothing to show the ad on, so the call is skipped.
        if (activity == null) {
            return;
        }
        AppUtils.showUnityAd(activity,
                fragment.configProvider.getSettings().getUnityGameId(),
                fragment.configProvider.getSettings().getUnityPlacementId(),
                fragment.configProvider);
    }

    @Override
    public void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error, final String message) {
    }
}
