/*
 * Resumes playback after an AdMob interstitial: when the full-screen ad is dismissed, the row
 * holder and media kept by the AdMobLoadCallback go to MediaViewHolder.playMedia, and showing the
 * ad is only logged.
 */
package ads.player;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback holder;

    public AdDismissCallback(AdMobLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Timber.d("The ad was dismissed.", new Object[0]);
        MediaAdapter.MediaViewHolder.playMedia(holder.holder, holder.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Timber.d("The ad was shown.", new Object[0]);
    }
}
