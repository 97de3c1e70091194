/*
 * Plays a latest episode with the link at an index fixed when the listener was built. It hands the
 * url and episode to AnimeViewHolder.playEpisodeLink together with the owner's own owner, then
 * hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Click listener for an episode link in the selection dialog: starts the
 * episode with the chosen link and hides the dialog.
 */
public final class DialogItemClickListener implements View.OnClickListener {

    public final QualitySelectionCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList options;
    public final int index;
    public final Dialog dialog;

    public DialogItemClickListener(
            int index,
            Dialog dialog,
            LatestEpisodes episode,
            QualitySelectionCallback owner,
            ArrayList options
    ) {
        this.owner = owner;
        this.episode = episode;
        this.options = options;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback adapter = this.owner;
        // index must be within the bounds of options; an out-of-range index throws here, before
        // the dialog is hidden.
        String string = ((QualityOption) this.options.get(this.index)).url;
        AnimeListFragment.AnimeViewHolder.playEpisodeLink(adapter.owner, this.episode, string);
        // hide keeps the dialog instance, so it can be shown again later.
        this.dialog.hide();
    }
}
