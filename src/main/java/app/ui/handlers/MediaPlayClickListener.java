/*
 * Plays a chosen quality of a media item. The URL comes from items at position and the episode
 * from the first season's first episode. Both go to AppUtils.playMedia with the presenter's
 * context and preferences before the dialog is hidden.
 */
package app.ui.handlers;

import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback.MediaOptionsDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import app.util3.AppUtils;
import quality.QualityOption;
import episodes.Episode;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final MediaOptionsDialog owner;
    public final ArrayList items;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public MediaPlayClickListener(MediaOptionsDialog owner, ArrayList items, int position, Media media, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FeaturedPresenterCallback callback = owner.callback;
        Context context = callback.outer.context;
        // Here position indexes the quality list items, not the media's links, so it must fit
        // items. An element that is not a QualityOption fails the cast.
        String url = ((QualityOption)items.get(position)).url;
        // Season 0 and episode 0 must exist, or get throws and the dialog stays open.
        Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
        AppUtils.playMedia(context, url, episode, callback.outer.appPreferences);
        dialog.hide();
    }
}
