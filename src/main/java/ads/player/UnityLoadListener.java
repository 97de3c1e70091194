/*
 * Reacts to a Unity Ads load for one media item by showing the ad at once and starting playback
 * through MediaListAdapter.startPlayback when the show completes. Load failures, show failures,
 * starts and clicks are ignored, so playback here follows only a completed show.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MediaListAdapter host;
    public final Media media;

    public UnityLoadListener(final MediaListAdapter host, final Media media) {
        this.host = host;
        this.media = media;

    }

    @Override
    public final void onUnityAdsAdLoaded(final String s) {
        // The Unity game id from settings is passed as the placement id, and the host context must
        // be the EasyPlexMainPlayer activity.
        UnityAds.show((EasyPlexMainPlayer) host.context, host.settings.getSettings().getUnityGameId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {


            }

            @Override
            public final void onUnityAdsShowStart(final String placementId) {

            }

            @Override
            public final void onUnityAdsShowClick(final String placementId) {

            }

            @Override
            public final void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so a skipped show also starts playback.
                MediaListAdapter.startPlayback(UnityLoadListener.this.host, UnityLoadListener.this.media);

            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error, final String message) {

    }
}
