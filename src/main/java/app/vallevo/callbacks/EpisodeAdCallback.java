/*
 * Ties a full-screen ad's lifecycle to EpisodeDetailsActivity. The activity's fullScreenAd
 * reference is cleared when the ad closes or fails to show. Only a normal dismissal calls
 * continueAfterAd to move the activity on.
 */
package app.vallevo.callbacks;

import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback for episode ads.
 */
public final class EpisodeAdCallback extends FullScreenContentCallback
{
    public final EpisodeDetailsActivity activity;

    public EpisodeAdCallback(EpisodeDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        EpisodeDetailsActivity detailsActivity = activity;
        // A shown full-screen ad cannot be shown a second time, so the reference is dropped before
        // the activity continues.
        detailsActivity.fullScreenAd = null;
        detailsActivity.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError)
    {
        super.onAdFailedToShowFullScreenContent(adError);
        // On failure the reference is cleared but continueAfterAd is not called, so this callback
        // does not advance the activity.
        activity.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
    }
}
