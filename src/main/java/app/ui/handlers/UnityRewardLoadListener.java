/*
 * Shows a Unity rewarded ad once it has loaded. When showing completes, it asks the episode view
 * holder to fetch details for the stored episode and index. The activity and the id used for
 * showing are read from the holder's outer object at load time.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardLoadListener implements IUnityAdsLoadListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder adHolder;
    public final LatestEpisodes episode;
    public final int index;

    public UnityRewardLoadListener(LatestEpisodesAdapter.EpisodeViewHolder adHolder, LatestEpisodes episode, int index) {
        this.adHolder = adHolder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The outer context must be a BaseActivity for this cast, and the configured Unity game
        // id, not the loaded placementId, is passed as the id to show.
        UnityAds.show(
                (BaseActivity) adHolder.outer.context,
                adHolder.outer.settingsProvider.getConfig().getUnityGameId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String p1, UnityAds.UnityAdsShowError p2, String p3) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String p1) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String p1) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String p1, UnityAds.UnityAdsShowCompletionState p2) {
                        // Runs for any completion state, since p2 is not checked.
                        adHolder.fetchEpisodeDetails(episode, index);
                    }
                });
    }

    @Override
    public void onUnityAdsFailedToLoad(String p1, UnityAds.UnityAdsLoadError p2, String p3) {

    }
}
