/*
 * Shows an interstitial through AppUtils.showUnityAd once a Unity Ads placement has loaded, if the
 * fragment is still attached. The interstitial placement id and the game id come from the
 * fragment's preferencesManager. A failed load does nothing.
 */
package app.listeners;

import android.app.Activity;

import app.util3.AppUtils;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import org.jetbrains.annotations.NotNull;

public final class AdLoadedListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(@NotNull String s) {
        // getActivity returns null if the fragment is detached by the time
        // loading ends.
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        // Both ids are read when loading ends, not at construction, so settings that changed in
        // the meantime are used.
        String placementId = this.fragment.preferencesManager.getSettings().getUnityInterstitialPlacementId();
        String s1 = this.fragment.preferencesManager.getSettings().getUnityGameId();


        AppUtils.showUnityAd(activity, placementId, s1, this.fragment.preferencesManager);
    }

    @Override
    public void onUnityAdsFailedToLoad(@NotNull String s, @NotNull UnityAds.UnityAdsLoadError unityAdsLoadError, @NotNull String s2) {
    }

    public final AnimeDetailsFragment fragment;

    public AdLoadedListener(AnimeDetailsFragment animeDetailsfragment) {
        this.fragment = animeDetailsfragment;
    }
}
