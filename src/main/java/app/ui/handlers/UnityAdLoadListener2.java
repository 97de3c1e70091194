/*
 * Waits for a Unity Ads placement to load, then shows it at once over the fragment's activity and
 * opens the stored episode through the owner when showing completes. Load failures, show failures,
 * show starts and clicks do nothing, so the episode opens only on the completion path.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener2 implements IUnityAdsLoadListener {

    public final HomeSectionFragment.EpisodeListHolder owner;
    public final LatestEpisodes episode;

    public UnityAdLoadListener2(HomeSectionFragment.EpisodeListHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsFailedToLoad(
            String placementId,
            UnityAds.UnityAdsLoadError error,
            String message
    ) {}

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        HomeSectionFragment fragment = this.owner.fragment;
        // The fragment's activity must be a BaseActivity, or this cast throws.
        BaseActivity activity = (BaseActivity) fragment.activity;
        // The placement shown is read from settings, not taken from the placementId that just
        // finished loading.
        UnityAds.show(activity, fragment.provider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowComplete(String placementId,
                                               UnityAds.UnityAdsShowCompletionState state) {
                // Runs for any completion state, skipped or finished, because state is never
                // checked, so the episode opens either way.
                HomeSectionFragment.EpisodeListHolder owner = UnityAdLoadListener2.this.owner;
                owner.openEpisode(UnityAdLoadListener2.this.episode);
            }

            @Override
            public void onUnityAdsShowFailure(String placementId,
                                              UnityAds.UnityAdsShowError error,
                                              String message) {}

            @Override
            public void onUnityAdsShowStart(String placementId) {}

            @Override
            public void onUnityAdsShowClick(String placementId) {}
        });
    }
}
