/*
 * Opens stream number index of the episode through the context reached from owner, then hides the
 * dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.util3.AppUtils;
import quality.QualityOption;

import java.util.ArrayList;

public final class ReviewSubmitCallback implements View.OnClickListener {

    public final QualitySelectionCallback owner; public final ArrayList streams;
    public final int index; public final LatestEpisodes episode; public final Dialog dialog;

    public ReviewSubmitCallback(int index, Dialog dialog, LatestEpisodes episode,
                                QualitySelectionCallback owner, ArrayList streams) {
        this.owner = owner; this.streams = streams; this.index = index;
        this.episode = episode; this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // index must be within streams and point at a QualityOption, or this throws before the
        // dialog is hidden.
        AppUtils.openEpisodeStream(owner.owner.outer.context, ((QualityOption) streams.get(index)).url, episode);
        dialog.hide();
    }
}
