/*
 * Starts an episode download from a dialog and then hides the dialog. The context comes from the
 * presenter behind the parent handler, the url from the first QualityOption, and the episode from
 * the first season's first episode of the media.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import episodes.Episode;
import prefs.AppPreferences;
import quality.QualityOption;
import app.util3.AppUtils;

/**
 * Starts the download of the first episode of the first season of a media,
 * using the first link of the list, and hides the dialog.
 */
public final class EpisodeDownloadClickListener implements View.OnClickListener {

    public final FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler parent;
    public final ArrayList arrayList;
    public final Media movie;
    public final Dialog ignoredDialog;

    public EpisodeDownloadClickListener(
            FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler parent,
            ArrayList arrayList,
            Media movie,
            Dialog ignoredDialog
    ) {
        this.parent = parent;
        this.arrayList = arrayList;
        this.movie = movie;
        this.ignoredDialog = ignoredDialog;
    }

    @Override
    public final void onClick(View v) {
        FeaturedPresenter.FeaturedPresenterCallback callback = this.parent.this$1;
        Context context = callback.this$0.context;
        // Only the first option is used, whatever the list holds.
        String url = ((QualityOption) arrayList.get(0)).url;
        // Needs at least one season with at least one episode; an empty list throws here, before
        // the download starts and the dialog is hidden.
        Episode episode = movie.getSeasons().get(0).getEpisodes().get(0);
        AppPreferences settingsManager = callback.this$0.settingsManager;
        AppUtils.startEpisodeDownload(context, url, episode);
        this.ignoredDialog.hide();
    }
}
