/*
 * Click listener that plays a media item through the host activity using the first entry of the
 * quality list. It passes that entry's URL and label together with the stored list position, then
 * hides the picker dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import ads.SourceSelectionCallback;
import quality.QualityOption;

public final class QualityPickClickListener implements View.OnClickListener {
    public final SourceSelectionCallback host;
    public final Media media;
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    public QualityPickClickListener(int listPosition, Dialog picker, Media selected, SourceSelectionCallback hostView, ArrayList linkOptions) {
        this.host = hostView;
        this.media = selected;
        this.qualities = linkOptions;
        this.position = listPosition;
        this.dialog = picker;
    }

    @Override
    public final void onClick(View view) {
        // Entry 0 is read whichever row was clicked, and position is only forwarded to
        // playMediaStream. An empty list throws IndexOutOfBoundsException.
        String mediaUrl = ((QualityOption) this.qualities.get(0)).url;
        String quality = ((QualityOption) this.qualities.get(0)).label;
        DetailsController.ContextHolder.playMediaStream(this.host.activity, this.media, mediaUrl, quality, this.position);
        this.dialog.hide();
    }
}
