/*
 * Starts playback of a stream source from a dialog row, but only when its status is the string
 * "1". Any other status shows a not-available toast and leaves the dialog open.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.milevan.R;

import app.streams.StreamSource;

/**
 * Stream click listener.
 */
public final class StreamClickListener implements View.OnClickListener
{
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final StreamSource media;
    public final int position;
    public final Dialog dialog;

    public StreamClickListener(int position, Dialog dialog, StreamSource media,
                               SeasonEpisodeAdapter.AdLoader2 holder)
    {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        SeasonEpisodeAdapter.AdLoader2 adLoader2 = holder;
        StreamSource streamSource = media;

        // The constant comes first, so a null status counts as unavailable instead of throwing.
        if (!"1".equals(streamSource.getStatus()))
        {
            Toast.makeText(adLoader2.adapter.context,
                           adLoader2.adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                           Toast.LENGTH_SHORT)
                 .show();
            return;
        }

        // Playback is started before the dialog is dismissed, with the row position passed through
        // to the loader.
        adLoader2.startPlayback(streamSource, position);
        dialog.dismiss();
    }
}
