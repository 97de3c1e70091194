/*
 * Shows a Unity ad as soon as one finishes loading. The placement and game ids are read from the
 * activity's settings each time, not taken from the placementId the callback reports, and a failed
 * load does nothing.
 */
package ads;

import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.util3.AppUtils;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityAdsLoadListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // The activity is the context for showing the ad, and its settings object is passed along
        // with the two ids.
        AppUtils.showUnityAd(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getUnityPlacementId(), movieDetailsActivity.appSettings.getSettings().getUnityGameId(), movieDetailsActivity.appSettings);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
