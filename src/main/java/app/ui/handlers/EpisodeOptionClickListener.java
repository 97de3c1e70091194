/*
 * Handles a tap on one quality option for an episode. It reads the URL of the QualityOption at
 * index, opens the episode with that URL through AppUtils using the context reached via
 * holder.handler.fragment, and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.util3.AppUtils;

import com.milevan.data.model.episode.LatestEpisodes;

import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {

    public final QualitySelectionCallback holder;
    public final ArrayList items;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeOptionClickListener(int index, Dialog dialog, LatestEpisodes episode, QualitySelectionCallback holder, ArrayList items) {
        this.holder = holder;
        this.items = items;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // items is a raw list, so the element is cast; index must be within its size or get throws
        // before the dialog is hidden.
        String url = ((QualityOption) items.get(index)).url;
        AppUtils.openEpisode(holder.handler.fragment.context, url, episode);
        dialog.hide();
    }
}
