/*
 * Decides whether a tapped episode plays, needs a rewarded ad first, or is refused. The decision
 * uses the episode's premium value, the user's premium status from SdkUtils and the rewarded-ads
 * setting. Anime episodes go to playAnime, and every other type goes to playSerie with the row
 * index, through the same branch order.
 */
package app.ui.handlers;

import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.listeners.SdkUtils;
import app.util3.AccountUtils;

public final class PlayEpisodeClickListener implements View.OnClickListener {
    private final LatestEpisodes episode;
    private final int episodeIndex;
    private final AnimeListFragment.AppConfig episodeAdapter;

    public PlayEpisodeClickListener(AnimeListFragment.AppConfig appConfig, LatestEpisodes latestEpisodes, int i) {
        this.episodeAdapter = appConfig;
        this.episode = latestEpisodes;
        this.episodeIndex = i;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodes episode = this.episode;
        AnimeListFragment adapter = this.episodeAdapter.adapter;
        // An empty link stops here, before any premium check.
        if (episode.getLink().isEmpty()) {
            AccountUtils.showStreamUnavailable(adapter.context);
        } else if (episode.getType().equals("anime")) {
            // Branches are tried in order. A premium-1 episode with status 1 plays. A non-premium
            // episode with status 0 and rewarded ads on loads an ad. Premium 0 with ads off plays.
            // Premium 0 with status 1 plays. Anything else is refused.
            if (episode.getPremium().intValue() == 1 && SdkUtils.getPremiumStatus(adapter.authManager) == 1) {
                adapter.sessionManager.getUser();
                this.episodeAdapter.playAnime(episode);
            } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 1
                    && episode.getPremium().intValue() != 1 && SdkUtils.getPremiumStatus(adapter.authManager) == 0) {
                this.episodeAdapter.loadRewardedAd(this.episodeIndex, episode, "anime");
            } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 0 && episode.getPremium().intValue() == 0) {
                this.episodeAdapter.playAnime(episode);
            } else if (SdkUtils.getPremiumStatus(adapter.authManager) == 1 && episode.getPremium().intValue() == 0) {
                this.episodeAdapter.playAnime(episode);
            } else {
                // Example: premium 1 with status 0 fails every test above and lands here. So does
                // premium 2 with ads off, because the ad branch needs ads on and both later play
                // branches need premium 0.
                AccountUtils.showPremiumRequired(adapter.context);
            }
        } else if (episode.getPremium().intValue() == 1 && SdkUtils.getPremiumStatus(adapter.authManager) == 1) {
            adapter.sessionManager.getUser();
            this.episodeAdapter.playSerie(episode, this.episodeIndex);
        } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 1
                && episode.getPremium().intValue() != 1 && SdkUtils.getPremiumStatus(adapter.authManager) == 0) {
            this.episodeAdapter.loadRewardedAd(this.episodeIndex, episode, "serie");
        } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 0 && episode.getPremium().intValue() == 0) {
            this.episodeAdapter.playSerie(episode, this.episodeIndex);
        } else if (SdkUtils.getPremiumStatus(adapter.authManager) == 1 && episode.getPremium().intValue() == 0) {
            this.episodeAdapter.playSerie(episode, this.episodeIndex);
        } else {
            AccountUtils.showPremiumRequired(adapter.context);
        }
    }
}
