/*
 * Appodeal rewarded-video callbacks for one episode row, holding the row, the route type, the
 * episode and its position. Only a finished video does anything: it calls the row's playAfterAd,
 * where "serie" selects the series endpoint and any other type the anime one. Load failures,
 * closes and show failures leave the episode unplayed.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.milevan.data.model.episode.LatestEpisodes;

/** Appodeal rewarded video of an episode row: a finished video plays it ("serie" as a series episode). */
public final class EpisodeRowRewardedCallbacks implements RewardedVideoCallbacks {
    public final AnimeListFragment.AnimeListHandler handler;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeRowRewardedCallbacks(AnimeListFragment.AnimeListHandler handler, String type, LatestEpisodes episode, int position) {
        this.handler = handler;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    /**
     * The reward amount and name are ignored, and playback starts on the row captured when these
     * callbacks were built.
     */
    @Override public void onRewardedVideoFinished(double amount, String name) {
        handler.playAfterAd(type, episode, position);
    }

    @Override public void onRewardedVideoClicked() {}
    @Override public void onRewardedVideoClosed(boolean finished) {}
    @Override public void onRewardedVideoExpired() {}
    /**
     * A failed load is neither reported to the user nor retried here.
     */
    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoLoaded(boolean precache) {}
    @Override public void onRewardedVideoShowFailed() {}
    @Override public void onRewardedVideoShown() {}
}
