/*
 * Shows the media item's label in a short toast on long press.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import ads.player.MediaListAdapter;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter host;
    public final com.milevan.data.local.entity.Media media;

    public MediaLongClickListener(MediaListAdapter owner, com.milevan.data.local.entity.Media media) {
        this.host = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        MediaListAdapter owner = host;
        // Concatenating with "" turns a null label into the text "null" instead of throwing.
        String str = "" + this.media.getLabel();
        Toast.makeText(owner.context, str, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so the view can still deliver a normal
        // click on release.
        return false;
    }
}
