/*
 * Keeps the movie details activity's AdMob rewarded ad field in step with load results: a loaded
 * ad is stored, and a failure clears the field.
 */
package ads;

import androidx.annotation.NonNull;

import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class MovieRewardedLoadCallback extends RewardedAdLoadCallback {
    public final MovieDetailsActivity activity;

    public MovieRewardedLoadCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // The field is set to null rather than left alone, so an earlier ad is dropped when a
        // reload fails.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd loadedAd) {
        this.activity.rewardedAd = loadedAd;
    }
}
