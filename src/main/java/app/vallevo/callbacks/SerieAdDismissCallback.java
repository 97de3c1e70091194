/*
 * Full-screen content callback for the activity's rewarded ad. It clears the activity's rewardedAd
 * reference when the ad is dismissed or fails to show. Only dismissal resumes the activity's flow.
 */
package app.vallevo.callbacks;

import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SerieAdDismissCallback extends FullScreenContentCallback {
    public final ValleVoActivity activity;

    public SerieAdDismissCallback(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The reference is cleared first, so resumeAfterAd runs with no ad held.
        this.activity.rewardedAd = null;
        this.activity.resumeAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad but does not call resumeAfterAd.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
