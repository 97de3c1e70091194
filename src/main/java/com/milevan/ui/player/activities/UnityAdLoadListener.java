/*
 * Plays a Unity ad before the chosen home item and then starts that item. Once the ad has loaded,
 * it is shown with the placement id from the player's settings. When showing completes, the
 * player's media type picks the path: "1" plays the item as a TV episode and any other value as a
 * movie, at the stored position. Load and show failures, clicks and show start do nothing here, so
 * in those cases the item is not started from this class.
 */
package com.milevan.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model2.HomeData;


public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final HomeData item;
    public final int position;

    public UnityAdLoadListener(EasyPlexMainPlayer easyPlexMainPlayer, HomeData homeData, int position) {
        this.player = easyPlexMainPlayer;
        this.item = homeData;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        final HomeData homeData = this.item;
        final int itemPosition = this.position;
        // The placement id comes from settings, not from the one passed to this callback.
        UnityAds.show(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
                @Override
                public final void onUnityAdsShowClick(String shownPlacementId) {
                }

                @Override
                public final void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    // Continue with the selected item once the ad has finished
                    if (UnityAdLoadListener.this.player.getPlayerState().getMediaType().equals("1")) {
                        // equals is called on getMediaType(), so it must not be null; the
                        // completion state is not checked, so any completion state leads here.
                        UnityAdLoadListener.this.player.playTvEpisode(homeData, itemPosition);
                    } else {
                        UnityAdLoadListener.this.player.playMovie(homeData, itemPosition);
                    }
                }

                @Override
                public final void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                }

                @Override
                public final void onUnityAdsShowStart(String shownPlacementId) {
                }
            });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
