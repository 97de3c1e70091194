/*
 * Reacts to an AppLovin MAX rewarded ad on the movie details screen. Once the user earns the
 * reward, it either plays the media or opens its downloads dialog, based on the flag fixed at
 * construction. It then loads the next rewarded ad. All other MAX events are ignored.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

public final class AppLovinRewardListener implements MaxRewardedAdListener {

    public final MovieDetailsActivity activity;

    /**
     * true plays the movie after the reward; false opens the downloads dialog instead.
     */
    public final boolean showInterstitial;

    public final Media media;

    public AppLovinRewardListener(MovieDetailsActivity activity, boolean showInterstitial, Media media) {
        this.activity = activity;
        this.showInterstitial = showInterstitial;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

        if (showInterstitial) {
            activity.playMovie(media);

        } else {
            int i = MovieDetailsActivity.rewardCode;
            activity.showDownloadsDialog(media);
        }

        // The next ad is loaded in both branches, right after the content is opened, so one is
        // loading for the next request.
        activity.maxRewardedAd.loadAd();

    }

    public void onRewardedVideoStarted(MaxAd ad) {
    }

    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }
}
