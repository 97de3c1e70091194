/*
 * Starts a download for one chosen video of a featured media item, then hides the dialog that
 * offered the choice.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.util3.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final FeaturedPresenter.FeaturedPresenterCallback host;
    public final com.milevan.data.local.entity.Media media;
    public final int position;
    public final Dialog dialog;

    public DownloadClickListener(FeaturedPresenter.FeaturedPresenterCallback owner, com.milevan.data.local.entity.Media media, int position, Dialog dialog) {
        this.host = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FeaturedPresenter.FeaturedPresenterCallback owner = host;
        com.milevan.data.local.entity.Media mediaForDialog = media;
        int itemPosition = position;
        Dialog dialog = this.dialog;
        // The link comes from the first season's first episode, at the video index given as
        // position; with position 2 the third video's link is downloaded, together with that
        // episode. Empty lists or a position past the end throw before the dialog is hidden.
        AppUtils.downloadEpisode(owner.owner.context, mediaForDialog.getSeasons().get(0).getEpisodes().get(0).getVideos().get(itemPosition).getLink(), mediaForDialog.getSeasons().get(0).getEpisodes().get(0));
        // hide() keeps the dialog instance alive so it can be shown again, unlike dismiss().
        dialog.hide();
    }
}
