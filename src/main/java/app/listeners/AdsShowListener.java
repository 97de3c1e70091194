/*
 * Bridges a Unity Ads show back to the detail screen. When an ad show completes, the stored
 * history and media are handed to the activity's playMedia. The other three callbacks are empty,
 * so a failed show never reaches playback.
 */
package app.listeners;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdsShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdsShowListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
        activity = animeDetailsActivity;
        this.history = history;
        this.media = media;

    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.playMedia(history, media);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
