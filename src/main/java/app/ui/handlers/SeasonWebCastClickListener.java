/*
 * Click handler that takes the link at index among the first episode's stream links. It hands that
 * link to Web Video Caster through AppUtils, with the latest episode as the title source, and then
 * hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.model2.HomeData;
import app.util3.AppUtils;

/** The Web Video Caster row of a latest episode's player sheet: casts the picked link of the first episode. */
public final class SeasonWebCastClickListener implements View.OnClickListener {
    /**
     * Position in the first episode's list of stream links, fixed when the sheet row was built.
     */
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final HomeData data;
    public final SeasonHolder holder;

    public SeasonWebCastClickListener(int index, Dialog dialog, LatestEpisodes episode, HomeData data, SeasonHolder holder) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Needs at least one episode, and an index within that episode's stream links, or get
        // throws. The context comes from the row's fragment.
        AppUtils.webCastEpisode(holder.episodeListHolder.outer.context,
                data.getEpisodes().get(0).getStreamLinks().get(index).getLink(), episode);
        dialog.hide();
    }
}
