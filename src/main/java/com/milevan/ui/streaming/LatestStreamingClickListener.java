/*
 * Opens StreamingetailsActivity for the clicked Media, passed under the "movie" extra, using the
 * context of the adapter that created the holder.
 */
package com.milevan.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;

public final class LatestStreamingClickListener implements View.OnClickListener {

	public final LatestStreamingAdapter.StreamingViewHolder holder;
	public final Media media;

	public LatestStreamingClickListener(LatestStreamingAdapter.StreamingViewHolder holder, Media media) {
		this.holder = holder;
		this.media = media;
	}

	@Override
	public final void onClick(final View v) {
		// The adapter is read at click time, so its context must still be set then.
		LatestStreamingAdapter adapter = holder.getAdapter();
		Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
		intent.putExtra("movie", media);
		adapter.context.startActivity(intent);
	}
}
