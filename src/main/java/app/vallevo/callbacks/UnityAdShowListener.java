/*
 * Unity Ads show listener that resumes playback for one history entry and media after an ad. Only
 * show completion acts, calling activity.playFromHistory with the stored history and media. Click,
 * start and failure have empty bodies, so a failed show does not start playback from here.
 */
package app.vallevo.callbacks;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public UnityAdShowListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad and a finished ad both start
        // playback.
        this.activity.playFromHistory(this.history, this.media);
    }
}
