/*
 * On click, opens the episode link text for media using the holder's adapter context, then hides
 * the dialog. The holder is used only for that context, and hide() keeps the dialog object for
 * reuse.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import app.util3.AppUtils;

public final class SourceSelectListener2 implements View.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final String text;
    public final Episode media;
    public final Dialog dialog;

    public SourceSelectListener2(SeasonsAdapter.EpisodeViewHolder holder, String text, Episode media, Dialog dialog) {
        this.holder = holder;
        this.text = text;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final SeasonsAdapter.EpisodeViewHolder holder = this.holder;

        AppUtils.openEpisodeLink(holder.adapter.context, this.text, this.media);

        this.dialog.hide();
    }
}
