/*
 * Shows a Unity ad once it has loaded and starts playback for a media item when the show
 * completes. The load callback calls UnityAds.show on the presenter's context, cast to
 * BaseActivity. The show listener's completion callback picks a play method on owner by type. Show
 * failures, starts, clicks and load failures do nothing, so playback only starts from the
 * completion callback.
 */
package app.ui.handlers;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;

public final class UnityAdsLoadHandler implements IUnityAdsLoadListener {
    public final FeaturedPresenterCallback owner;
    public final String type;
    public final Media media;

    public UnityAdsLoadHandler(FeaturedPresenterCallback owner, Media media) {
        this.owner = owner;
        // type is fixed to "streaming" here, so completion reaches playStreaming. The other switch
        // cases are never reached from this constructor.
        this.type = "streaming";
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        FeaturedPresenter presenter = owner.outer;
        // show receives the settings value getUnityGameId as its placement argument; the
        // placementId passed to this callback is not used. The context must be a BaseActivity, or
        // the cast throws.
        UnityAds.show((BaseActivity) presenter.context, presenter.appPreferences.getSettings().getUnityGameId(), new IUnityAdsShowListener() {

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // This runs for every completion state the library reports, so playback starts
                // whether or not the ad was watched to the end.
                String str = type;
                str.getClass();
                switch (str) {
                    case "streaming":
                        owner.playStreaming(media);
                        return;
                    case "anime":
                        owner.playAnime(media);
                        return;
                    case "movie":
                        owner.playMovie(media);
                        return;
                    case "serie":
                        owner.playSerie(media);
                        return;
                    default:
                        // An unknown type throws from inside the ad callback instead of playing
                        // anything.
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
