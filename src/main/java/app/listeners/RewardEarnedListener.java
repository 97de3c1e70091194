/*
 * Runs the action held back behind a rewarded ad once the user earns the reward; the RewardItem is
 * not read.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    /**
     * Chooses play or download, fixed at construction.
     */
    public final boolean useCast;
    public final Episode media;
    public final int position;

    public RewardEarnedListener(SeasonsAdapter.EpisodeViewHolder holder, boolean useCast, Episode media, int position) {
        this.holder = holder;
        this.useCast = useCast;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = holder;
        boolean useCast = this.useCast;
        Episode media = this.media;
        // True resolves and plays the episode at position; false starts a download through the
        // adapter instead.
        if (useCast) {
            episodeViewHolder.resolveAndPlay(media, position);
        } else {
            SeasonsAdapter.startDownload(holder.adapter, media);
        }
    }
}
