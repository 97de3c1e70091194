/*
 * On click, plays the first quality option in the list for the episode through
 * AppUtils.openEpisodePlayer, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import quality.QualityOption;
import app.util3.AppUtils;

import java.util.ArrayList;

public final class QualityPickClickListener implements View.OnClickListener {

    public final StreamSheetHolder holder;
    public final ArrayList list;
    public final Episode media;
    public final Dialog dialog;

    public QualityPickClickListener(StreamSheetHolder holder, ArrayList list,
                                    Episode media, Dialog dialog) {
        this.holder = holder;
        this.list = list;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        final var holder = this.holder.episodeHolder;
        final var list = this.list;
        final var media = this.media;
        final var dialog = this.dialog;

        final var context = holder.adapter.context;
        // The list must hold at least one QualityOption; only index 0 is used, whatever else the
        // list contains.
        final var url = ((QualityOption) list.get(0)).url;

        final var appSettings = holder.adapter.appSettings;

        AppUtils.openEpisodePlayer(context, url, media);

        // hide leaves the dialog undismissed, unlike dismiss.
        dialog.hide();
    }
}
