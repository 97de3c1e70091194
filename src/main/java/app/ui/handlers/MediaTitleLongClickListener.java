/*
 * Shows the media's name in a short toast when a movie grid item is long-pressed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.milevan.data.local.entity.Media;

public final class MediaTitleLongClickListener
        implements View.OnLongClickListener {
    public final MovieGridAdapter.MovieViewHolder holder;
    public final Media media;

    public MediaTitleLongClickListener(MovieGridAdapter.MovieViewHolder mediaItemHolder, Media media) {
        this.holder = mediaItemHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A null name prints as null through the string concatenation. Returning false tells the
        // view the long click was not consumed.
        Toast.makeText(this.holder.context, "" + this.media.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
