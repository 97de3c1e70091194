/*
 * Shows an Appodeal interstitial over the player activity as soon as one loads and plays media
 * through manager once it is closed; every other event, including a failed load or show, is
 * ignored.
 */
package ads.player;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialListener implements InterstitialCallbacks {

    public final PlayerLinkAdapter manager;
    public final Media media;

    public AppodealInterstitialListener(PlayerLinkAdapter manager, Media media) {
        this.manager = manager;
        this.media = media;
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The ad is shown whatever isPrecache holds, and the manager's context must be the player
        // activity for the cast to succeed.
        Appodeal.show((EasyPlexMainPlayer) manager.context, 3);
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialClosed() {

        // Closing the ad is the single path in this listener that leads back to playback.
        PlayerLinkAdapter.playMedia(this.manager, this.media);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialClicked() {
    }
}
