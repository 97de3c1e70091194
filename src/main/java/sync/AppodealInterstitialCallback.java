/*
 * Holds the adapter and the chosen media in final fields from construction until the ad closes.
 * The ad is shown on the adapter's context, so that context must be an Activity, or the cast in
 * onInterstitialLoaded throws. Only the loaded and closed callbacks act; all other callbacks are
 * empty.
 */
package sync;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.milevan.data.local.entity.Media;

import ads.player.MediaListAdapter;

/** Appodeal interstitial of a MediaListAdapter row: shown once loaded, playback starts when it closes. */
public final class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final MediaListAdapter adapter;
    public final Media media;

    public AppodealInterstitialCallback(MediaListAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((Activity) adapter.context, Appodeal.INTERSTITIAL);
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
    public void onInterstitialClosed() {
        MediaListAdapter.startPlayback(adapter, media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
