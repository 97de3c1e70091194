/*
 * Reward callback for a Google Mobile Ads rewarded ad. When the user earns the reward, the
 * activity loads the stream for the held history entry and media. The reward's type and amount are
 * never read.
 */
package app.vallevo.callbacks;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public RewardEarnedListener2(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.loadStream(this.history, this.media);
    }
}
