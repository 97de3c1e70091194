/*
 * Handles a player choice in a dialog, where the constructor used fixes the mode. The activity
 * constructor sets mode 0, which opens the external player for the activity's media with the
 * payload link. The view holder constructor sets mode 1, which opens the episode web player for
 * the payload episode, using the adapter's context. Both paths then hide the dialog.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;

import app.ui.handlers.LatestEpisodesAdapter;
import streams.DialogCallback;
import app.util3.AppUtils;

public final class StreamingDialogClickListener implements View.OnClickListener {

	public final int mode;

	public final Object owner;

	public final Object payload;

	public final Dialog dialog;

	public StreamingDialogClickListener(StreamingetailsActivity activity, String payload, DialogCallback dialogcallback, Dialog dialog) {
		this.mode = 0;
		this.owner = activity;
		this.payload = payload;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Mode is final and set only by the two constructors, so only 0 and 1 occur, and the
		// default branch is the episode path.
		switch (mode) {
			case 0:
				StreamingetailsActivity activity = (StreamingetailsActivity) owner;
				Media media = activity.media;
				AppUtils.launchExternalPlayer(activity, (String) payload, media);
				dialog.hide();
				break;
			default:
				LatestEpisodesAdapter.EpisodeViewHolder viewHolder = (LatestEpisodesAdapter.EpisodeViewHolder) owner;
				Context context = viewHolder.outer.context;
				LatestEpisodes latestepisodes = (LatestEpisodes) payload;
				// The link comes from the episode itself, not from a separate string, so the
				// payload must be a LatestEpisodes instance.
				AppUtils.launchEpisodeWebPlayer(context, latestepisodes.getLink(), latestepisodes);
				dialog.hide();
				break;
		}
	}

	public StreamingDialogClickListener(LatestEpisodesAdapter.EpisodeViewHolder viewHolder, LatestEpisodes latestepisodes, Dialog dialog) {
		this.mode = 1;
		this.owner = viewHolder;
		this.payload = latestepisodes;
		this.dialog = dialog;
	}
}
