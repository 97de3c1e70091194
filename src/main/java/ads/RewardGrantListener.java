package ads;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Runs the pending action for the media once the rewarded ad grants its reward:
 * playback when {@code showPlayer} is set, the downloads dialog otherwise.
 */
public final class RewardGrantListener implements OnUserEarnedRewardListener {

    public final MovieDetailsActivity activity;
    public final boolean showPlayer;
    public final Media media;

    public RewardGrantListener(final MovieDetailsActivity activity, final boolean showPlayer, final Media media) {
        this.activity = activity;
        this.showPlayer = showPlayer;
        this.media = media;
    }

    /**
     * The choice between playback and the downloads dialog is fixed when this listener is created.
     * A later reward runs that action for the same media.
     */
    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        if (showPlayer) {
            activity.playMovie(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
