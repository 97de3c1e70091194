/*
 * Handles a Wortise rewarded ad on the movie details screen. When the ad is dismissed, it plays
 * the media or opens its downloads dialog, based on the flag, and then loads the activity's next
 * Wortise rewarded ad. Every other callback is empty, so load failures, show failures and the
 * completion event trigger nothing.
 */
package ads;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class WortiseRewardListener implements RewardedAd.Listener {

    public final MovieDetailsActivity activity;

    public final boolean showInterstitial;

    public final Media media;

    public WortiseRewardListener(MovieDetailsActivity activity, boolean showInterstitial, Media media) {
        this.activity = activity;
        this.showInterstitial = showInterstitial;
        this.media = media;
    }

    @Override
    public void onRewardedLoaded(@NonNull com.wortise.ads.rewarded.RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedFailedToLoad(@NonNull com.wortise.ads.rewarded.RewardedAd rewardedAd, @NonNull AdError adError) {

    }

    @Override
    public void onRewardedImpression(@NonNull com.wortise.ads.rewarded.RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedShown(@NonNull com.wortise.ads.rewarded.RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedClicked(@NonNull com.wortise.ads.rewarded.RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedFailedToShow(@NonNull com.wortise.ads.rewarded.RewardedAd rewardedAd, @NonNull AdError adError) {

    }

    @Override
    public void onRewardedCompleted(@NonNull com.wortise.ads.rewarded.RewardedAd rewardedAd, @NonNull Reward reward) {

    }

    @Override
    public void onRewardedDismissed(@NonNull com.wortise.ads.rewarded.RewardedAd rewardedAd) {
        // true plays the media; false opens the downloads dialog instead.
        if (showInterstitial) {
            activity.playMovie(media);
        } else {
            int i = MovieDetailsActivity.rewardCode;
            activity.showDownloadsDialog(media);
        }
        // The reload runs in both branches, after the content has been opened, so another ad is
        // loading for the next request.
        activity.wortiseRewardedAd.loadAd();
    }
}
