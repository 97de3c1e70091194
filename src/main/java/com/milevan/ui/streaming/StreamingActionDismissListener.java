/*
 * Opens the web player for the details activity's media with the stored link string when clicked,
 * then hides the dialog with hide() rather than dismissing it.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.view.View;


import app.util3.AppUtils;

public final class StreamingActionDismissListener implements View.OnClickListener {

	public final StreamingetailsActivity activity;

	public final String query;

	public final Dialog dialog;

	public StreamingActionDismissListener(StreamingetailsActivity activity, String query, Dialog dialog) {
		this.activity = activity;
		this.query = query;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		StreamingetailsActivity activity = this.activity;
		AppUtils.launchWebPlayer(activity, query, activity.media);
		dialog.hide();
	}
}
