/*
 * Confirms a download choice: on click it asks the adapter to add the episode, the string passed
 * as the constructor's third argument and the stream link to downloads, then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.StreamLink;

public final class ConfirmClickListener implements View.OnClickListener {
    public final SeasonsAdapter adapter;
    public final Episode episode;
    public final String url;
    public final StreamLink link;
    public final Dialog dialog;

    public ConfirmClickListener(SeasonsAdapter seasonsAdapter, Episode episode, String seasonNumber, StreamLink streamLink, Dialog dialog) {
        this.adapter = seasonsAdapter;
        this.episode = episode;
        this.url = seasonNumber;
        this.link = streamLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog closes only after addToDownloads returns; an exception there leaves it open.
        this.adapter.addToDownloads(this.episode, this.url, this.link);
        this.dialog.dismiss();
    }
}
