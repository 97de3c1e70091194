/*
 * Opens the url of the first quality option in streams for the first episode of the media's first
 * season, using the context reached through owner, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import app.util3.AppUtils;
import quality.QualityOption;

import java.util.ArrayList;

public final class AnimeStreamClickListener implements View.OnClickListener {

    public final DetailsController.ContextHolder.DownloadClickHandler
            owner;
    public final ArrayList streams;
    public final Media media;
    public final Dialog dialog;

    public AnimeStreamClickListener(DetailsController.ContextHolder.DownloadClickHandler owner,
                                    ArrayList streams,
                                    Media media,
                                    Dialog dialog) {
        this.owner = owner;
        this.streams = streams;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // streams must be non-empty and hold QualityOption values, and the media must have a
        // season with an episode, or this throws before the dialog is hidden.
        AppUtils.openEpisodeUrl(owner.outer.outer.context, ((QualityOption) streams.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0));
        dialog.hide();
    }
}
