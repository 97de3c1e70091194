/*
 * Starts the download of a latest episode with the first QualityOption's url, taking the context
 * from the holder reached through the scope, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import prefs.AppPreferences;
import quality.QualityOption;
import app.util3.AppUtils;

/**
 * Starts the download of a latest episode using the first link of the list
 * and hides the dialog.
 *
 * @see EpisodeSourceClickListener
 */
public final class EpisodeDialogClickListener implements View.OnClickListener {

    public final StreamSourceCallback scope;
    public final ArrayList items;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDialogClickListener(
            Dialog dialog,
            LatestEpisodes episode,
            StreamSourceCallback scope,
            ArrayList items)
    {
        this.scope = scope;
        this.items = items;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HomeSectionFragment.EpisodeListHolder holder = this.scope.holder;
        Context context = holder.this$0.context;
        // Always index 0, so items must hold at least one option or get throws
        // IndexOutOfBoundsException before any download starts.
        String url = ((QualityOption) items.get(0)).url;
        AppPreferences prefs = holder.this$0.prefs;
        AppUtils.startLatestEpisodeDownload(context, url, episode);
        // Runs only after the download call returns; an exception there leaves the dialog visible.
        this.dialog.hide();
    }
}
