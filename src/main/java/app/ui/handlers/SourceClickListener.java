/*
 * Web-casts the first episode of a media's first season with the URL of the first quality option,
 * using the presenter's context, then hides the options dialog.
 */
package app.ui.handlers;

import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback.MediaOptionsDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;
import prefs.AppPreferences;
import app.util3.AppUtils;

public final class SourceClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Media media;
    private final MediaOptionsDialog mediaOptionsDialog;
    private final ArrayList<QualityOption> streams;

    public SourceClickListener(MediaOptionsDialog mediaOptionsDialog, ArrayList<QualityOption> streams, Media media, Dialog dialog) {
        this.mediaOptionsDialog = mediaOptionsDialog;
        this.streams = streams;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedPresenter.FeaturedPresenterCallback holder = this.mediaOptionsDialog.holder;
        Context context = holder.adapter.context;
        // Only index 0 of the quality list is used. An empty list, or a media with no seasons or
        // no episodes in the first season, throws IndexOutOfBoundsException before anything is
        // cast.
        String url = this.streams.get(0).url;
        Episode episode = this.media.getSeasons().get(0).getEpisodes().get(0);
        AppPreferences preferences = holder.adapter.settingsManager;
        AppUtils.webCastEpisode(context, url, episode);
        this.dialog.hide();
    }
}
