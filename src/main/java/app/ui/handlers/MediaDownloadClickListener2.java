/*
 * Downloads one link of a media item. The URL at position in the first season's first episode is
 * passed, together with that same episode, to AppUtils.downloadMedia using the presenter's
 * context. The dialog is hidden afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import app.util3.AppUtils;
import episodes.Episode;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;

public final class MediaDownloadClickListener2 implements View.OnClickListener {
    public final FeaturedPresenterCallback owner;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaDownloadClickListener2(FeaturedPresenterCallback owner, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.outer.context;
        // The media needs at least one season with one episode, and that episode's link list must
        // reach position, or get throws before the dialog is hidden.
        String url = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(position).getUrl();
        Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
        AppUtils.downloadMedia(context, url, episode);
        dialog.hide();
    }
}
