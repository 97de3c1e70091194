/*
 * Reacts only when a rewarded video finishes: the constructor fixes, for one episode click,
 * whether finishing should resolve and play the episode at the given position or start its
 * download through SeasonsAdapter. Every other callback is empty, so a close, failure or expiry
 * does nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

// After a rewarded video finishes, either plays or downloads the episode.
public final class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final SeasonsAdapter.EpisodeViewHolder parent;
    /**
     * True selects playback and false selects download.
     */
    public final boolean rewarded;
    public final Episode episode;
    /**
     * Read only on the playback path; the download call does not use it.
     */
    public final int position;

    public RewardedVideoHandler(SeasonsAdapter.EpisodeViewHolder parent, boolean rewarded, Episode episode,
            int position) {
        this.parent = parent;
        this.rewarded = rewarded;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoClicked() {}

    @Override
    public final void onRewardedVideoClosed(boolean z) {}

    @Override
    public final void onRewardedVideoExpired() {}

    @Override
    public final void onRewardedVideoFailedToLoad() {}

    @Override
    public final void onRewardedVideoFinished(double d, String s) {
        boolean rewarded = this.rewarded;
        Episode episode = this.episode;
        SeasonsAdapter.EpisodeViewHolder parent = this.parent;
        if (rewarded) {
            parent.resolveAndPlay(episode, this.position);
        } else {
            SeasonsAdapter.startDownload(parent.owner, episode);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {}

    @Override
    public final void onRewardedVideoShowFailed() {}

    @Override
    public final void onRewardedVideoShown() {}
}
