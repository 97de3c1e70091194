package com.milevan.ui.vallevo;

import com.milevan.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * 📜 ENGLISH (Simple):
 * Listener class that shows a Unity ad once it has loaded.
 * When the ad completes, it continues with the given episode.
 *
 * 📜 PORTUGUÊS (Simples):
 * Classe listener que mostra um anúncio Unity assim que ele é carregado.
 * Quando o anúncio termina, continua com o episódio informado.
 */
public final class EpisodeAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdLoadListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    /**
     * Shows the ad as soon as loading ends. The placement shown is read from settings, not taken
     * from the placementId argument.
     */
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        com.unity3d.ads.UnityAds.show(activity, activity.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                // no-op
            }

            @Override
            public void onUnityAdsShowStart(String s) {
                // no-op
            }

            @Override
            public void onUnityAdsShowClick(String s) {
                // no-op
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Runs for every completion state, so a skipped ad still starts the episode.
                activity.playEpisode(episode);
            }
        });
    }

    /**
     * Load and show failures are ignored, so this listener does not start the episode in those
     * cases.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String s) {
        // no-op
    }
}
