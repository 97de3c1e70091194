/*
 * Handles option clicks for streaming details, latest episodes and upcoming items, with mode
 * choosing the action. Mode 0 starts the server player for the activity's media with the payload
 * string and no callback. Mode 1 starts the episode server player for the payload episode. Both
 * modes then hide the dialog. Any other mode plays the upcoming item's trailer, passing its
 * trailer id twice, or shows an unavailable notice when there is no id.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.data.model.upcoming.Upcoming;

import episodes.EpisodeOptionsListener;
import app.ui.handlers.LatestEpisodesAdapter;
import prefs.AppPreferences;
import upcoming.UpcomingAdapter;
import app.util3.AccountUtils;
import app.util3.AppUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener {

	public final int mode;

	// A Dialog for the first two modes, a Context otherwise.
	public final Object dialog;

	public final Object owner;

	public final Object payload;

	public EpisodeDialogClickListener(Object owner, Object payload, Object dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0:
				StreamingetailsActivity activity = (StreamingetailsActivity) owner;
				Media media = activity.media;
				AppUtils.launchServerPlayer(activity, (String) payload, media, null);
				((Dialog) dialog).hide();
				break;
			case 1:
				LatestEpisodesAdapter.EpisodeViewHolder viewHolder = ((EpisodeOptionsListener) owner).holder;
				Context context = viewHolder.outer.context;
				LatestEpisodes latestepisodes = (LatestEpisodes) payload;
				String s = latestepisodes.getLink();
				AppPreferences appPreferences = viewHolder.outer.appPreferences;
				AppUtils.launchEpisodeServerPlayer(context, s, latestepisodes);
				((Dialog) dialog).hide();
				break;
			default:
				UpcomingAdapter.ItemViewHolder itemViewHolder = (UpcomingAdapter.ItemViewHolder) owner;
				Upcoming upcoming = (Upcoming) payload;
				String s3 = upcoming.getTrailerId();
				// In this branch the dialog field carries a Context, so nothing is hidden
				// afterwards.
				Context context_1 = (Context) dialog;
				// The null test comes first, so isEmpty is only reached on a real id. Null and
				// empty ids both lead to the unavailable notice.
				if (s3 != null && !upcoming.getTrailerId().isEmpty()) {
					AppUtils.playTrailer(context_1, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getCoverPath(), itemViewHolder.outer.settingsManager, upcoming.getTrailerId());
				} else {
					AccountUtils.showUnavailable(context_1);
				}
				break;
		}
	}
}
