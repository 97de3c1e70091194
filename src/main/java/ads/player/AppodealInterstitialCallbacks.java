/*
 * Drives an Appodeal interstitial for one movie row: the ad is shown as soon as it loads, and the
 * stored media starts through MediaViewHolder.playMedia when the user closes it. Load, show and
 * click failures are ignored, so in this class only a closed ad leads to playback.
 */
package ads.player;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AppodealInterstitialCallbacks(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onInterstitialLoaded(final boolean b) {
        // The adapter's context must be the EasyPlexMainPlayer activity, or this cast throws
        // ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) owner.adapter().context, Appodeal.INTERSTITIAL);
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShown() {

    }

    @Override
    public final void onInterstitialShowFailed() {

    }

    @Override
    public final void onInterstitialClicked() {

    }

    @Override
    public final void onInterstitialClosed() {
        MediaAdapter.MediaViewHolder.playMedia(owner, media);

    }

    @Override
    public final void onInterstitialExpired() {

    }
}
