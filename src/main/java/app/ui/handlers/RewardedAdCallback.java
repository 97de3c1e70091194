/*
 * LevelPlay rewarded-video listener that hands the episode back to the presenter once the user
 * earns the reward. Only onAdRewarded acts; the other callbacks have empty bodies.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedAdCallback implements LevelPlayRewardedVideoListener {
    public final AnimeListFragment.AppConfig presenter;
    public final String type;
    public final LatestEpisodes episode;
    /**
     * Used only in the serie branch of onAdRewarded.
     */
    public final int position;

    public RewardedAdCallback(AnimeListFragment.AppConfig presenter, String type, LatestEpisodes episode, int position) {
        this.presenter = presenter;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo info) {
        // The match is exact and case-sensitive. "serie" passes the episode and position to
        // onSerieRewarded, and any other type passes only the episode to onMovieRewarded. A null
        // type throws here.
        if (this.type.equals("serie")) {
            this.presenter.onSerieRewarded(this.episode, this.position);
        } else {
            this.presenter.onMovieRewarded(this.episode);
        }
    }

    @Override
    public final void onAdOpened(AdInfo info) {
    }

    @Override
    public final void onAdClosed(AdInfo info) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo info) {
    }

    @Override
    public final void onAdAvailable(AdInfo info) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
