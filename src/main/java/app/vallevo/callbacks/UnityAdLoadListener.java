/*
 * Shows a Unity ad once it has loaded, then opens the chosen episode. The show uses the adapter's
 * context as an Activity and the placement id from settings. When the show completes,
 * playWithPosition decides between two paths: the loader plays the episode at the stored position,
 * or SeasonEpisodeAdapter.openEpisode opens it. A failed load or show does nothing, so through
 * this listener the episode opens only after a completed show.
 */
package app.vallevo.callbacks;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final SeasonEpisodeAdapter.AdLoader2 adLoader;
    public final boolean playWithPosition;
    public final Episode episode;
    public final int position;

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    public UnityAdLoadListener(SeasonEpisodeAdapter.AdLoader2 adLoader2, boolean playWithPosition, Episode episode, int position) {
        this.adLoader = adLoader2;
        this.playWithPosition = playWithPosition;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        // adapter that owns the loader
        SeasonEpisodeAdapter seasonEpisodeAdapter = this.adLoader.adapter;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        UnityAds.show((Activity) seasonEpisodeAdapter.context, seasonEpisodeAdapter.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                if (UnityAdLoadListener.this.playWithPosition) {
                    UnityAdLoadListener unityAdLoadListener = UnityAdLoadListener.this;
                    int loaderFlag = SeasonEpisodeAdapter.AdLoader2.LOADER_FLAG;
                    unityAdLoadListener.adLoader.playEpisode(unityAdLoadListener.episode, unityAdLoadListener.position);
                    return;
                }
                SeasonEpisodeAdapter.openEpisode(UnityAdLoadListener.this.adLoader.adapter, UnityAdLoadListener.this.episode);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }
}
