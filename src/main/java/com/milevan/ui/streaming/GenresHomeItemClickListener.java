/*
 * Opens the streaming details activity for one media item when its row on the home genres list is
 * clicked, starting the intent from the context of the holder's outer adapter.
 */
package com.milevan.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;

public final class GenresHomeItemClickListener implements View.OnClickListener {

	public final StreamingGenresHomeAdapter.ItemViewHolder holder;

	public final Media media;

	public GenresHomeItemClickListener(StreamingGenresHomeAdapter.ItemViewHolder holder, Media media) {
		this.holder = holder;
		this.media = media;
	}

	@Override
	public final void onClick(View v) {
		StreamingGenresHomeAdapter streaminggenreshomeadapter = holder.outer;
		Intent intent = new Intent(streaminggenreshomeadapter.context, StreamingetailsActivity.class);
		// The receiving activity must look up this exact "movie" key to get the media back.
		intent.putExtra("movie", media);
		streaminggenreshomeadapter.context.startActivity(intent);
	}
}
