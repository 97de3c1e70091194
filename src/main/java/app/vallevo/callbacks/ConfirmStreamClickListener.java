/*
 * Confirms playback of one resolved stream: on click it plays the quality option at the stored
 * index of the stored source list, in the activity reached through the owning
 * QualitySelectionCallback, with the history, season and media it was built with, and then closes
 * the dialog.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.model2.HomeData;
import quality.QualityOption;

public final class ConfirmStreamClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final Media media;
    public final QualitySelectionCallback owner;
    public final HomeData season;
    public final ArrayList sources;
    public final int index;

    public ConfirmStreamClickListener(QualitySelectionCallback parent, ArrayList sources, int index, History history, HomeData season, Media media, Dialog dialog) {
        this.owner = parent;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.season = season;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The list is raw, so the element is cast to QualityOption; an index outside the list
        // throws before the dialog is dismissed.
        ValleVoActivity.playStream(this.owner.owner.activity, ((QualityOption) this.sources.get(this.index)).url, this.history, this.season, this.media);
        // The dialog is dismissed only after playStream has been called.
        this.dialog.dismiss();
    }
}
