package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;

/** Rewarded-ad gate in front of an episode. */
public final class EpisodeRewards {
    /** Told once the user has earned the reward, with the episode to play. */
    public interface Listener {
        void onRewarded(LatestEpisodes episode);
    }

    private EpisodeRewards() {
    }
}
