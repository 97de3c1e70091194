/*
 * Plays a movie at one picked quality. onClick takes the URL and label at index from the quality
 * list and passes them, with qualityIndex, to playMovieStream through the QualitySelectCallback's
 * holder, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualityClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int index;
    private final QualitySelectCallback media;
    private final Media mediavalue;
    private final ArrayList<QualityOption> qualities;
    private final int qualityIndex;

    public QualityClickListener(int index, int qualityIndex, Dialog dialog, Media media, QualitySelectCallback qualitySelectCallback, ArrayList<QualityOption> qualities) {
        this.media = qualitySelectCallback;
        this.mediavalue = media;
        this.qualities = qualities;
        this.index = index;
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // index must be a valid position in qualities, or get throws. qualityIndex is passed on
        // unchanged in playMovieStream's last slot.
        String url = this.qualities.get(this.index).url;
        String quality = this.qualities.get(this.index).quality;
        FeaturedPresenter.FeaturedPresenterCallback.playMovieStream(this.media.mediaHolder, this.mediavalue, url, quality, this.qualityIndex);
        this.dialog.hide();
    }
}
