/*
 * Connects an Appodeal interstitial to playback of one series item. The ad is shown as soon as the
 * SDK reports it loaded, and closing it hands the captured media to PlayerSeriesAdapter.playMedia.
 * All other callbacks do nothing, so this listener starts playback only after a close.
 */
package ads.player;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

/** Shows the Appodeal interstitial once loaded and plays the media after it closes. */
public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final Media media;
    public final PlayerSeriesAdapter adapter;

    public AppodealInterstitialListener2(PlayerSeriesAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Shows cached and fresh loads alike, since the precache flag is ignored. The adapter's
        // activity must be an EasyPlexMainPlayer or the cast fails.
        Appodeal.show((EasyPlexMainPlayer) adapter.activity, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialClosed() {
        PlayerSeriesAdapter.playMedia(adapter, media);
    }
}
