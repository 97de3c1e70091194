/*
 * Keeps the activity's rewarded ad field up to date around a full-screen showing. Once the ad is
 * dismissed, the field is cleared and a new ad is requested; RewardedAdLoadListener stores that ad
 * when it loads. If showing fails, the field is only cleared and nothing is reloaded.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.milevan.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {

    public final AnimeDetailsActivity activity;

    public RewardedAdFullScreenCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        AdRequest build = new AdRequest.Builder().build();
        // The ad unit id is read from the app settings each time a new ad is loaded.
        RewardedAd.load(activity, activity.appConfig.getSettings().getRewardedAdUnitId(), build, new RewardedAdLoadListener(activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }
}
