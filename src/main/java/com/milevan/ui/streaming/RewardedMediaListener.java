/*
 * Starts playback of the held Media in StreamingetailsActivity once the Google Mobile Ads SDK
 * reports that the user earned a rewarded ad's reward; the reward item itself is ignored.
 */
package com.milevan.ui.streaming;

import com.milevan.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedMediaListener
	implements OnUserEarnedRewardListener {

	public final Media media;

	public final StreamingetailsActivity activity;

	public RewardedMediaListener(StreamingetailsActivity activity, Media media) {
		this.activity = activity;
		this.media = media;
	}

	@Override
	public final void onUserEarnedReward(final RewardItem item) {
		activity.startStream(media);
	}

}
