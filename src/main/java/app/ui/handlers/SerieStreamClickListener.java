/*
 * Launches stream number index of an episode through the context reached via owner's holder, then
 * hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.util3.AppUtils;
import quality.QualityOption;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

/**
 * Opens the chosen stream of an episode and hides the dialog.
 */
public final class SerieStreamClickListener implements View.OnClickListener {

    public final QualitySelectionCallback owner;
    public final ArrayList streams; public final int index;
    public final LatestEpisodes episode; public final Dialog dialog;

    public SerieStreamClickListener(int index,
                                    Dialog dialog,
                                    LatestEpisodes episode,
                                    QualitySelectionCallback owner,
                                    ArrayList streams) {
        this.owner = owner; this.streams = streams; this.index = index;
        this.episode = episode; this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // index must fall within streams and the entry must be a QualityOption, otherwise the get
        // or the cast throws and hide is skipped.
        AppUtils.launchEpisodeStream(owner.owner.outer.context, ((QualityOption) streams.get(index)).url, episode);
        dialog.hide();
    }
}
