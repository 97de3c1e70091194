/*
 * A long press on a media item shows its full name in a short toast.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.milevan.data.local.entity.Media;

import app.ui.handlers.MediaAdapter2.MediaViewHolder;

public final class MediaNameLongClickListener implements View.OnLongClickListener {
    public final MediaViewHolder viewHolder;
    public final Media media;

    public MediaNameLongClickListener(MediaViewHolder mediaViewHolder, Media media) {
        this.viewHolder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Concatenating with "" yields "null" rather than failing when the name is null. Returning
        // false leaves the long click unconsumed.
        Toast.makeText(this.viewHolder.context, "" + this.media.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
