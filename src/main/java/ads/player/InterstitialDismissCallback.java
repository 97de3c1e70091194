package ads.player;

import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob interstitial of a MediaListAdapter row: playback starts when the ad is dismissed. */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialDismissCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MediaListAdapter.startPlayback(owner.host, owner.media);
    }
}
