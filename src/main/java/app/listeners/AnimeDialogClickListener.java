/*
 * Plays the quality option a user tapped. On click it takes the option at the stored position and
 * starts the player through AnimeDetailsActivity with that option's URL and the stored history,
 * source and media. It then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeQualityCallback;

import java.util.ArrayList;

import app.model2.HomeData;
import quality.QualityOption;

public final class AnimeDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AnimeQualityCallback holder;
    public final ArrayList episodes;
    public final int position;
    public final HomeData source;
    public final Media media;
    public final History history;

    public AnimeDialogClickListener(AnimeQualityCallback holder, ArrayList episodes, int position, History history, HomeData source, Media media, Dialog dialog) {
        this.holder = holder;
        this.episodes = episodes;
        this.position = position;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // position must be within episodes and each element must be a QualityOption, or get() or
        // the cast throws.
        AnimeDetailsActivity.startPlayerWithTitle(this.holder.detailsHandler.activity, ((QualityOption) this.episodes.get(this.position)).url, this.history, this.source, this.media);
        // hide() keeps the dialog for reuse rather than dismissing it.
        this.dialog.hide();
    }
}
