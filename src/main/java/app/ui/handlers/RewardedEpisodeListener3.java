/*
 * Starts the held episode when the user earns the reward from a rewarded ad. "serie" goes to
 * playSerie with the stored index, and any other type goes to playAnime. The RewardItem is not
 * read, so its type and amount do not affect playback.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedEpisodeListener3 implements OnUserEarnedRewardListener {
    private final LatestEpisodes episode;
    private final AnimeListFragment.AppConfig episodeAdapter;
    private final int episodeIndex;
    private final String episodeType;

    public RewardedEpisodeListener3(AnimeListFragment.AppConfig appConfig, String episodeType, LatestEpisodes latestEpisodes, int episodeIndex) {
        this.episodeAdapter = appConfig;
        this.episodeType = episodeType;
        this.episode = latestEpisodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // A null episodeType throws NullPointerException here.
        if (this.episodeType.equals("serie")) {
            this.episodeAdapter.playSerie(this.episode, this.episodeIndex);
        } else {
            this.episodeAdapter.playAnime(this.episode);
        }
    }
}
