/*
 * Shows a Unity Ads interstitial over the player activity once one has loaded, using the
 * interstitial id from the manager's settings rather than the placement that loaded, and plays
 * media through manager when the show completes. Show start, click and show failure, as well as
 * load failure, do nothing, so only a completed show leads to playback.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    public final PlayerLinkAdapter manager;
    public final Media media;

    public UnityAdsLoadListener(PlayerLinkAdapter manager, Media media) {
        super();
        this.manager = manager;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The show listener is an anonymous inner class, so it reaches manager and media through
        // UnityAdsLoadListener.this.
        UnityAds.show(
                (EasyPlexMainPlayer) this.manager.context,
                this.manager.preferences.getSettings().getUnityInterstitialId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    // Ad shown successfully - proceed to playback
                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // state is not checked, so a skipped completion plays the media just as a
                        // full view does.
                        PlayerLinkAdapter.playMedia(UnityAdsLoadListener.this.manager, UnityAdsLoadListener.this.media);
                    }

                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    }
                });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
