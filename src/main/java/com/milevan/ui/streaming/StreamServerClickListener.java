/*
 * Starts the details activity's player with the stored media, link string and server callback when
 * clicked, then hides the dialog. All values are captured at construction, so the click uses the
 * server chosen when the listener was built.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import streams.DialogCallback;

public final class StreamServerClickListener implements View.OnClickListener {

	public final StreamingetailsActivity activity;

	public final Media media;

	public final String query;

	public final DialogCallback server;

	public final Dialog dialog;

	public StreamServerClickListener(StreamingetailsActivity activity, Media media, String query, DialogCallback server, Dialog dialog) {
		this.activity = activity;
		this.media = media;
		this.query = query;
		this.server = server;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.activity.startPlayer(media, query, server);
		dialog.hide();
	}
}
