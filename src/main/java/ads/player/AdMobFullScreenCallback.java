package ads.player;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

/**
 * Full-screen callback tied to the load callback that created it. It reads the player adapter and
 * media from that callback.
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {

    public final AdMobLoadCallback2 loadCallback;

    /** Supplies the activity and the media to play after dismissal when loadCallback is null. */
    public final InterstitialLoadCallback2 owner;

    public AdMobFullScreenCallback(AdMobLoadCallback2 loadCallback) {
        this.loadCallback = loadCallback;
        this.owner = null;
    }

    public AdMobFullScreenCallback(InterstitialLoadCallback2 owner) {
        this.loadCallback = null;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Object[] args = new Object[0];
        Timber.d(("The ad was dismissed."), args);
        // Dismissal is the only event here that starts playback.
        // A failed show is not handled by this callback.
        if (this.owner != null) {
            PlayerSeriesAdapter.playMedia(this.owner.activity, this.owner.media);
            return;
        }
        PlayerLinkAdapter.playMedia(this.loadCallback.manager, this.loadCallback.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Object[] args = new Object[0];
        Timber.d(("The ad was shown."), args);
    }
}
