/*
 * Opens the stream link at index on the first episode of the media's first season, passes that
 * episode along, and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import app.util3.AppUtils;

public final class SourceSelectClickListener
        implements View.OnClickListener {
    public final FeaturedPresenter.FeaturedPresenterCallback holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public SourceSelectClickListener(FeaturedPresenter.FeaturedPresenterCallback featuredPresenterCallback, Media media, int index, Dialog dialog) {
        this.holder = featuredPresenterCallback;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openStreamLink(this.holder.outer.context, this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index).getUrl(), this.media.getSeasons().get(0).getEpisodes().get(0));
        // hide keeps the dialog object alive instead of dismissing it, so the same dialog can be
        // shown again.
        this.dialog.hide();
    }
}
