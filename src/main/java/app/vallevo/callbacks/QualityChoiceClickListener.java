/*
 * Created for one option of a quality list. On click it starts the stream at that option's URL
 * through ValleVoActivity.startStream, using the activity reached through holder.holder and the
 * stored history, episode and media. It then closes the dialog.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import app.model2.HomeData;
import quality.QualityOption;

/** Starts playback of a stream at a specific quality chosen from the dialog. */
public final class QualityChoiceClickListener implements View.OnClickListener {

    public final StreamQualityPickerCallback holder;
    /**
     * Raw list expected to hold QualityOption items; index must lie within its size, or get
     * throws.
     */
    public final java.util.ArrayList options;
    public final int index;
    public final History history;
    public final HomeData episode;
    public final Media media;
    public final Dialog dialog;

    public QualityChoiceClickListener(StreamQualityPickerCallback holder,
                                      java.util.ArrayList options,
                                      int index,
                                      History history,
                                      HomeData episode,
                                      Media media,
                                      Dialog dialog) {
        this.holder = holder;
        this.options = options;
        this.index = index;
        this.history = history;
        this.episode = episode;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The stream is started before the dialog is dismissed.
        ValleVoActivity.startStream(this.holder.holder.activity, ((QualityOption) this.options.get(this.index)).url, this.history, this.episode, this.media);
        // dismiss removes the dialog window; the instance can still be shown again later.
        this.dialog.dismiss();
    }
}
