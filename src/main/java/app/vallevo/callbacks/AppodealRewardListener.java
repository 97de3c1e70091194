/*
 * Handles the Appodeal rewarded video of one episode row. When the video finishes, the stored
 * choice either plays the episode through the row holder or sends it to the adapter's download
 * path. Every other callback is empty, so a closed, expired or failed video starts nothing.
 */
package app.vallevo.callbacks;

import app.streams.StreamSource;
import com.appodeal.ads.RewardedVideoCallbacks;

/** Appodeal rewarded video of an episode row: a finished video plays the episode, or downloads it. */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final boolean playNow;
    public final StreamSource episode;
    public final int position;

    public AppodealRewardListener(SeasonEpisodeAdapter.AdLoader2 holder, boolean playNow, StreamSource episode, int position) {
        this.holder = holder;
        this.playNow = playNow;
        this.episode = episode;
        this.position = position;
    }

    /**
     * The amount and name are not read. With playNow set, the holder plays the first stream link;
     * otherwise startDownload shows a toast when the episode has no link.
     */
    @Override public void onRewardedVideoFinished(double amount, String name) {
        if (playNow) {
            holder.playEpisode(episode, position);
        } else {
            SeasonEpisodeAdapter.startDownload(holder.adapter, episode);
        }
    }

    @Override public void onRewardedVideoClicked() {}
    @Override public void onRewardedVideoClosed(boolean finished) {}
    @Override public void onRewardedVideoExpired() {}
    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoLoaded(boolean precache) {}
    @Override public void onRewardedVideoShowFailed() {}
    @Override public void onRewardedVideoShown() {}
}
