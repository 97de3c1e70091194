/*
 * Finishes the current activity and starts StreamingetailsActivity for the clicked Media under the
 * "movie" extra, so the related item takes the old screen's place instead of stacking on it. The
 * context must be an Activity, or the cast throws ClassCastException.
 */
package com.milevan.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;

public final class RelatedStreamingClickListener implements View.OnClickListener {

	public final Context context;
	public final Media media;

	public RelatedStreamingClickListener(Context context, Media media) {
		this.context = context;
		this.media = media;
	}

	@Override
	public final void onClick(final View v) {
		((Activity) context).finish();
		Intent intent = new Intent(context, StreamingetailsActivity.class);
		intent.putExtra("movie", media);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
