/*
 * Holds the link list, the chosen index, history, home data and media for a tap in the player
 * dialog built by StreamOptionsDialogListener. The tap starts playback in the fragment of the
 * series quality callback's observer, then dismisses that dialog.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import quality.QualityOption;
import app.model2.HomeData;

import java.util.ArrayList;

/**
 * Bottom-dialog option that starts the stream for the picked link through
 * ValleVoFragment.startStream.
 */
public final class StreamLinkClickListener implements View.OnClickListener {
    public final SeriesQualityCallback qualityCallback;
    public final ArrayList links;
    public final int index;
    public final History history;
    public final HomeData homeData;
    public final Media media;
    public final Dialog dialog;

    public StreamLinkClickListener(SeriesQualityCallback seriesQualityCallback, ArrayList links, int index, History history, HomeData homeData, Media media, Dialog dialog) {
        this.qualityCallback = seriesQualityCallback;
        this.links = links;
        this.index = index;
        this.history = history;
        this.homeData = homeData;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // index comes from the quality dialog item the user picked, so links must still hold an
        // entry at that position, and each entry must be a QualityOption.
        ValleVoFragment.startStream(this.qualityCallback.observer.fragment, ((QualityOption) this.links.get(this.index)).url, this.history, this.homeData, this.media);
        // dismiss() closes the dialog and detaches its window.
        this.dialog.dismiss();
    }
}
