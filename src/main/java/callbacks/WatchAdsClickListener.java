/*
 * Picks the rewarded network at click time by comparing the settings value with string resources
 * for AppLovin, IronSource and Wortise; any other value falls to the AdMob rewarded ad. Each
 * branch shows only when its ad object exists or reports ready, and hands a reward listener the
 * activity, the play flag and the media. The listener, not this click, decides between playing and
 * opening downloads. When no branch shows an ad, a toast appears.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import ads.AdmobFullScreenCallback;
import ads.AppLovinRewardListener;
import ads.IronSourceRewardListener;
import ads.RewardGrantListener;
import ads.WortiseRewardListener;
import app.util3.AppUtils;

import com.ironsource.mediationsdk.IronSource;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

/**
 * "Watch an ad to play" on the subscribe dialog: shows the rewarded ad of the configured network; its
 * listener plays the movie (or opens downloads) once the reward is earned. No ad ready: a toast.
 */
public final class WatchAdsClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;
    public final boolean play;
    public final Dialog dialog;

    public WatchAdsClickListener(MovieDetailsActivity activity, Media media, Boolean play, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        // A null play flag counts as false.
        this.play = play != null && play;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String network = activity.appSettings.getSettings().getRewardedAdNetwork();
        boolean shown = false;
        // equals is called on the resource string, so a null network setting matches no named
        // network and reaches the AdMob branch.
        if (activity.getString(R.string.applovin).equals(network)) {
            if (activity.maxRewardedAd != null && activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.setListener(new AppLovinRewardListener(activity, play, media));
                activity.maxRewardedAd.showAd();
                shown = true;
            }
        } else if (activity.getString(R.string.ironsource).equals(network)) {
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, play, media));
                IronSource.showRewardedVideo();
                shown = true;
            }
        } else if (activity.getString(R.string.wortise).equals(network)) {
            if (activity.wortiseRewardedAd != null) {
                activity.wortiseRewardedAd.setListener(new WortiseRewardListener(activity, play, media));
                activity.wortiseRewardedAd.showAd();
                shown = true;
            }
        } else if (activity.rewardedAd != null) {
            // Only the AdMob path sets a full-screen content callback; its reward comes through
            // the RewardGrantListener passed to show.
            activity.rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(activity));
            activity.rewardedAd.show(activity, new RewardGrantListener(activity, play, media));
            shown = true;
        }
        if (!shown) {
            AppUtils.showToast(activity, activity.getString(R.string.rewards_ads_not_ready));
        }
        // The dialog closes on every path, whether an ad was shown or the toast was raised.
        dialog.dismiss();
    }
}
