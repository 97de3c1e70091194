package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.milevan.data.local.entity.Media;

/**
 * MAX rewarded listener of MovieDetailFragment; only the reward acts: it plays the movie or opens
 * the downloads dialog, then loads the next ad. A skipped or failed ad does nothing.
 */
public final class FragmentAppLovinRewardListener implements MaxRewardedAdListener {
    public final MovieDetailFragment fragment;
    public final boolean play;
    public final Media media;

    public FragmentAppLovinRewardListener(MovieDetailFragment fragment, boolean play, Media media) {
        this.fragment = fragment;
        this.play = play;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (play) {
            fragment.playMedia(media);
        } else {
            fragment.showServerDialog(media);
        }
        fragment.rewardedAd.loadAd();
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
