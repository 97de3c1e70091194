/*
 * Shows a Unity Ads ad for a MediaAdapter row as soon as it loads, using the placement id from the
 * app config, and plays the held media once the ad finishes. Load and show failures are ignored,
 * so playback only starts from the show-complete callback.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener2 implements IUnityAdsLoadListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public UnityLoadListener2(MediaAdapter.MediaViewHolder seriesViewHolder, Media media) {
    this.holder = seriesViewHolder;
    this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String string) {
    MediaAdapter adapter = this.holder.adapter;
    // The adapter's context must be the EasyPlexMainPlayer activity for this cast to succeed.
    UnityAds.show((EasyPlexMainPlayer)adapter.context, adapter.appConfigProvider.getConfig().getUnityPlacementId(), new IUnityAdsShowListener(){

    @Override
    public final void onUnityAdsShowClick(String string) {
    }

    @Override
    public final void onUnityAdsShowComplete(String string, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not examined, so a skipped ad also starts playback.
        MediaAdapter.MediaViewHolder.playMedia(UnityLoadListener2.this.holder, UnityLoadListener2.this.media);
    }

    @Override
    public final void onUnityAdsShowFailure(String string, UnityAds.UnityAdsShowError unityAdsShowError, String string2) {
    }

    @Override
    public final void onUnityAdsShowStart(String string) {
    }
    });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String string, UnityAds.UnityAdsLoadError unityAdsLoadError, String string2) {
    }
}
