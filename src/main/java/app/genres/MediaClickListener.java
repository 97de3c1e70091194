/*
 * Opens the details screen for one Media item from the grid. The item's type string chooses the
 * activity, the Media is passed as the "movie" extra and the adapter's context starts it.
 */
package app.genres;

import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;

public final class MediaClickListener implements View.OnClickListener {

	public final MediaGridAdapter adapter;

	public final Media media;

	public MediaClickListener(MediaGridAdapter adapter, Media media) {
		this.adapter = adapter;
		this.media = media;
	}

	@Override
	public final void onClick(View view) {
		MediaGridAdapter mediaGridAdapter = this.adapter;
		Media media = this.media;
		// Only "anime", "serie" and "movie" open a screen; any other or null type does nothing.
		// Calling equals on the literal keeps a null type from throwing.
		if ("anime".equals(media.getType())) {
			Intent intent = new Intent(mediaGridAdapter.context, AnimeDetailsActivity.class);
			// All three branches use the same extra key "movie", whatever the type.
			intent.putExtra("movie", media);
			// FLAG_ACTIVITY_NEW_TASK is required because the adapter's context is
			// an Application, not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mediaGridAdapter.context.startActivity(intent);
		} else if ("serie".equals(media.getType())) {
			Intent intent2 = new Intent(mediaGridAdapter.context, ValleVoActivity.class);
			intent2.putExtra("movie", media);
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mediaGridAdapter.context.startActivity(intent2);
		} else if ("movie".equals(media.getType())) {
			Intent intent3 = new Intent(mediaGridAdapter.context, MovieDetailsActivity.class);
			intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent3.putExtra("movie", media);
			mediaGridAdapter.context.startActivity(intent3);
		}
	}
}
