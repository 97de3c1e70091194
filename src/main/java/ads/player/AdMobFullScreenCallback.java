package ads.player;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLog;

/**
 * Full-screen callback tied to the load callback that created it. It reads the player adapter and
 * media from that callback.
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {

    public final AdMobLoadCallback2 loadCallback;

    public AdMobFullScreenCallback(AdMobLoadCallback2 loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Object[] args = new Object[0];
        AppLog.instance.log(("The ad was dismissed."), args);
        // Dismissal is the only event here that starts playback.
        PlayerLinkAdapter.playMedia(this.loadCallback.manager, this.loadCallback.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Object[] args = new Object[0];
        AppLog.instance.log(("The ad was shown."), args);
    }
}
