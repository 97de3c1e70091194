/*
 * Opens the first episode of the first season of a Media with the given server through
 * AppUtils.openEpisodeLink, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import app.util3.AppUtils;
import episodes.Episode;
import seasons.Season;

public final class SourceDialogClickListener implements View.OnClickListener {

    public final FeaturedPresenter.FeaturedPresenterCallback parent;
    public final String server;
    public final Media media;
    public final Dialog dialog;

    public SourceDialogClickListener(FeaturedPresenter.FeaturedPresenterCallback parent, String server, Media media, Dialog dialog) {
        this.parent = parent;
        this.server = server;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        Context outer = parent.outer.context;

        // The media must have at least one season, and that season at least one episode, or these
        // get(0) calls throw.
        Season season = media.getSeasons().get(0);

        Episode episode = season.getEpisodes().get(0);

        AppUtils.openEpisodeLink(outer, server, episode);
        dialog.hide();
    }
}
