/*
 * Runs after a rewarded ad grants its reward and chooses the follow-up from the watched flag. When
 * it is true, the holder plays the episode at the stored position; when it is false, the episode
 * goes to SeasonEpisodeAdapter.showEpisode. The reward item itself is not read.
 */
package app.vallevo.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final boolean watched;
    public final episodes.Episode item;
    public final int position;

    public RewardEarnedListener(SeasonEpisodeAdapter.AdLoader2 holder, boolean watched, episodes.Episode item, int position) {
        this.holder = holder;
        this.watched = watched;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        SeasonEpisodeAdapter.AdLoader2 holder = this.holder;
        boolean watched = this.watched;
        episodes.Episode item = this.item;
        if (watched) {
            holder.playAfterReward(item, this.position);
            return;
        }
        SeasonEpisodeAdapter.showEpisode(holder.adapter, item);
    }
}
