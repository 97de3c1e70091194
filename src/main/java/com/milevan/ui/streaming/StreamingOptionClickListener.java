/*
 * Dispatches option clicks by mode. Mode 0 opens the external player for the details activity's
 * media with the payload link. Any mode other than 0 or 1 opens the episode external player for
 * the payload episode, taking its context from the episode options listener's view holder. Both of
 * these paths hide the dialog afterwards. Mode 1 passes the owner, a text view, a progress bar and
 * the clicked view to DialogMaker.o, and hides nothing.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import episodes.EpisodeOptionsListener;
import episodes.EpisodesAdapter;
import prefs.AppPreferences;
import app.util3.AppUtils;

public final class StreamingOptionClickListener implements View.OnClickListener {

	public final int mode;

	public final Object owner;

	public final Object payload;

	/**
	 * Holds a Dialog in mode 0 and the default mode, but a ProgressBar in mode 1; both implement
	 * KeyEvent.Callback.
	 */
	public final KeyEvent.Callback dialog;

	/**
	 * The argument order differs from the field order: the callback comes second but is stored as
	 * dialog, obj becomes the owner and obj1 the payload.
	 */
	public StreamingOptionClickListener(int mode, KeyEvent.Callback callback, Object obj, Object obj1) {
		this.mode = mode;
		this.owner = obj;
		this.payload = obj1;
		this.dialog = callback;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0:
				StreamingetailsActivity activity = (StreamingetailsActivity) owner;
				Media media = activity.media;
				AppUtils.launchExternalPlayer(activity, (String) payload, media);
				((Dialog) dialog).hide();
				break;
			case 1:
				TextView textview = (TextView) payload;
				ProgressBar progressbar = (ProgressBar) dialog;
				DialogMaker.o((DialogMaker) owner, textview, progressbar, view);
				break;
			default:
				EpisodesAdapter.ViewHolder viewHolder = ((EpisodeOptionsListener) owner).holder;
				Context context = viewHolder.outer.context;
				LatestEpisodes latestepisodes = (LatestEpisodes) payload;
				String s = latestepisodes.getLink();
				AppPreferences appPreferences = viewHolder.outer.appPreferences;
				AppUtils.launchEpisodeExternalPlayer(context, s, latestepisodes);
				((Dialog) dialog).hide();
				break;
		}
	}
}
