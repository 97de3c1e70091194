/*
 * Chains a Unity ad to playback of a series row. Once the placement loads, it is shown on the
 * adapter's activity. The title plays through PlayerSeriesAdapter.playMedia only from the
 * show-complete callback.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Shows the Unity ad of a PlayerSeriesAdapter row once it loads; the title plays when the ad completes. */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    private final PlayerSeriesAdapter adapter;
    private final Media media;

    public UnityAdLoadListener(PlayerSeriesAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(adapter.activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for every completion state the SDK reports, a skipped ad included, because
                // state is not checked.
                PlayerSeriesAdapter.playMedia(adapter, media);
            }

            // On a failed show nothing plays, so this tap ends with neither ad nor title.
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }
        });
    }

    /**
     * A failed load likewise ends here with no playback.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
