/*
 * Opens the streaming details activity for one media item when its genre list row is clicked,
 * starting the intent from the adapter context that the holder reaches through its outer field.
 */
package com.milevan.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;

public final class GenreItemClickListener implements View.OnClickListener {

	public final StreamingGenresAdapter.ItemViewHolder holder;

	public final Media media;

	public GenreItemClickListener(StreamingGenresAdapter.ItemViewHolder holder, Media media) {
		this.holder = holder;
		this.media = media;
	}

	@Override
	public final void onClick(View v) {
		StreamingGenresAdapter streaminggenresadapter = holder.outer;
		Intent intent = new Intent(streaminggenresadapter.context, StreamingetailsActivity.class);
		// The details screen must read this same "movie" key to get the item back.
		intent.putExtra("movie", media);
		streaminggenresadapter.context.startActivity(intent);
	}
}
