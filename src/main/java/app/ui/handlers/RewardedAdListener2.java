/*
 * Wortise rewarded-ad listener bound to one episode row. Only the dismissal callback acts; the
 * other seven leave everything as it is. On dismissal it asks the adapter's shared rewarded ad to
 * load again, then runs the row's stream fetch. Because of this, playback goes on whether or not
 * onRewardedCompleted fired.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.milevan.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Wortise rewarded ad of a latest-episode row: once the ad is closed, a new one is requested and
 * the episode's streams are fetched (which then plays it).
 */
public final class RewardedAdListener2 implements RewardedAd.Listener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    /**
     * Passed back to fetchEpisodeDetails unchanged, together with the episode.
     */
    public final int position;

    public RewardedAdListener2(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // The adapter's single rewarded ad is reloaded before the fetch starts, so it is already
        // loading by the time another row needs it.
        holder.outer.rewardedAd.loadAd();
        holder.fetchEpisodeDetails(episode, position);
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
    }
}
