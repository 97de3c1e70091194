/*
 * Waits for a rewarded ad and plays the episode it was built with once the rewarded video
 * completes. The other ad callbacks have empty bodies, so load or display failures play nothing.
 * The type string decides whether the handler plays a series episode, which also needs the list
 * position, or a plain episode.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.milevan.data.model.episode.LatestEpisodes;

public final class RewardedEpisodeListener2 implements MaxRewardedAdListener {
	public final LatestEpisodes episode;


	public final String type;

	public final AnimeListFragment.AppConfig handler;
	public final int position;

	public RewardedEpisodeListener2(AnimeListFragment.AppConfig appConfig, String str, LatestEpisodes latestEpisodes,
									int i) {
		this.handler = appConfig;
		this.type = str;
		this.episode = latestEpisodes;
		this.position = i;

	}

	@Override
	public final void onAdHidden(MaxAd maxAd) {
	}

	@Override
	public final void onAdClicked(MaxAd maxAd) {
	}

	@Override
	public final void onAdLoaded(MaxAd maxAd) {
	}

	@Override
	public final void onAdLoadFailed(String str, MaxError maxError) {
	}

	@Override
	public void onAdDisplayed(MaxAd maxAd) {
	}

	@Override
	public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
	}

	public void onRewardedVideoStarted(MaxAd maxAd) {
	}

	@Override
	public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
	}

	public void onRewardedVideoCompleted(MaxAd maxAd) {

		// Series episodes also need their position in the list
		if (this.type.equals("serie")) {
			this.handler.playSerieEpisode(this.episode, this.position);
		} else {
			this.handler.playEpisode(this.episode);
		}
	}
}
