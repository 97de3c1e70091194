/*
 * Clears the activity's AdMob rewarded ad reference when the ad fails to show or is dismissed.
 * After a dismissal it also asks the activity to load a fresh ad, so the next show uses a newly
 * loaded one.
 */
package ads;

import androidx.annotation.NonNull;

import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final MovieDetailsActivity activity;

    public AdmobFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload on a show failure; the field stays null until a later call to loadRewardedAd.
        this.activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MovieDetailsActivity activity = this.activity;
        // The field is nulled before loadRewardedAd, so the used ad is dropped even if the new
        // load fails or finishes later.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }
}
