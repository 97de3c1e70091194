/*
 * Unity Ads load listener that, once an ad has loaded, shows a rewarded ad and opens an episode
 * when that show completes. The stored type chooses between the series path, which also passes the
 * index, and the plain episode path. A failed load or failed show opens nothing.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final String type;
    public final AnimeListFragment.AppConfig owner;
    public final LatestEpisodes episode;
    public final int index;

    public UnityAdLoadListener(AnimeListFragment.AppConfig appConfig, String type, LatestEpisodes latestEpisodes, int index) {
        this.owner = appConfig;
        this.type = type;
        this.episode = latestEpisodes;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        AnimeListFragment fragment = this.owner.outer;
        // Shows the rewarded unit id taken from settings, not the placementId that just loaded.
        UnityAds.show((BaseActivity) fragment.activity, fragment.settingsManager.getSettings().getRewardedUnitId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String id) {

            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // This is an exact, case-sensitive match on "serie"; any other value uses
                // openEpisode.
                if (type.equals("serie")) {
                    owner.openSeriesEpisode(episode, index);
                } else {
                    owner.openEpisode(episode);
                }
            }

            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String id) {

            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
