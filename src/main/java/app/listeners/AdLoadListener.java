/*
 * Shows a Unity Ads rewarded placement as soon as one has loaded, then continues according to the
 * rewarded flag fixed at construction. When the ad finishes, a true flag resolves and plays the
 * episode through the view holder, and a false flag starts a download through SeasonsAdapter. A
 * failed load or a failed show runs no code, so neither playback nor download happens then.
 */
package app.listeners;

import com.milevan.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

import org.jetbrains.annotations.NotNull;

public final class AdLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(@NotNull String placementId) {
        SeasonsAdapter adapter = callback.adapter;
        // The adapter's context must be an AnimeDetailsActivity. The reward placement id is read
        // from app settings at the moment the ad loads.
        UnityAds.show((AnimeDetailsActivity) adapter.context, (adapter.appSettings.getSettings()).getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            
            @Override
            public void onUnityAdsShowClick(@NotNull String placementId) {
            }

            
            @Override
            public void onUnityAdsShowComplete(@NotNull String placementId, @NotNull UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not consulted, so a skipped ad continues the same way as
                // a completed one.
                if (rewarded) {
                    int episodeIndex = SeasonsAdapter.EpisodeViewHolder.defaultIndex;
                    callback.resolveAndPlay(link, position);
                } else {
                    SeasonsAdapter.startDownload(callback.adapter, link);
                }
            }

            
            @Override
            public void onUnityAdsShowFailure(@NotNull String placementId, @NotNull UnityAds.UnityAdsShowError error, @NotNull String message) {
            }

            
            @Override
            public void onUnityAdsShowStart(@NotNull String placementId) {
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(@NotNull String placementId, @NotNull UnityAds.UnityAdsLoadError error, @NotNull String message) {
    }

    public final SeasonsAdapter.EpisodeViewHolder callback;

    
    /**
     * Chooses the step after the ad: playback when true, download when false.
     */
    public final boolean rewarded;

    
    public final Episode link;

    
    public final int position;

    
    public AdLoadListener(SeasonsAdapter.EpisodeViewHolder callback, boolean rewarded, Episode link, int position) {
        this.callback = callback;
        this.rewarded = rewarded;
        this.link = link;
        this.position = position;
    }
}
