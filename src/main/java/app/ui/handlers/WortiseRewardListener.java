/*
 * Ties episode playback to a Wortise rewarded ad. When the ad is dismissed, it first reloads the
 * owner's shared rewarded ad, then opens the stored episode by type. The other callbacks, reward
 * completion and load or show failures included, do nothing, so playback depends on dismissal
 * alone.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

public final class WortiseRewardListener implements com.wortise.ads.rewarded.RewardedAd.Listener {
    public final AnimeListFragment.AnimeListHandler host;
    public final String type;
    public final com.milevan.data.model.episode.LatestEpisodes episode;
    public final int position;

    public WortiseRewardListener(AnimeListFragment.AnimeListHandler owner, String type, com.milevan.data.model.episode.LatestEpisodes latestepisodes, int position) {
        this.host = owner;
        this.type = type;
        this.episode = latestepisodes;
        this.position = position;
    }

    @Override
    public void onRewardedShown(@NonNull com.wortise.ads.rewarded.RewardedAd ad) {
        /* no-op */
    }

    @Override
    public void onRewardedClicked(@NonNull com.wortise.ads.rewarded.RewardedAd ad) {
        /* no-op */
    }

    @Override
    public void onRewardedFailedToShow(@NonNull com.wortise.ads.rewarded.RewardedAd ad, @NonNull com.wortise.ads.AdError error) {
        /* no-op */
    }

    @Override
    public void onRewardedImpression(@NonNull com.wortise.ads.rewarded.RewardedAd ad) {
        /* no-op */
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull com.wortise.ads.rewarded.RewardedAd ad, @NonNull com.wortise.ads.AdError error) {
        /* no-op */
    }

    @Override
    public void onRewardedLoaded(@NonNull com.wortise.ads.rewarded.RewardedAd ad) {
        /* no-op */
    }

    @Override
    public void onRewardedDismissed(@NonNull com.wortise.ads.rewarded.RewardedAd ad) {
        // The next ad is requested on the owner's shared wortiseRewardedAd before playback starts.
        host.owner.wortiseRewardedAd.loadAd();
        // Only the exact string "serie" takes the series path with the stored position; any other
        // value calls loadEpisode without it. A null type throws NullPointerException here.
        boolean isSerie = type.equals("serie");
        if (isSerie ) {
            host.loadSerieEpisode(episode, position);
        } else {
            host.loadEpisode(episode);
        }
    }

    @Override
    public void onRewardedCompleted(@NonNull com.wortise.ads.rewarded.RewardedAd ad, @NonNull com.wortise.ads.rewarded.models.Reward reward) {
        /* no-op */
    }
}
