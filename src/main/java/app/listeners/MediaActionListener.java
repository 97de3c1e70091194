/*
 * Handles a link-choice click. Mode 0 opens the first episode of a HomeData using stream link
 * number position. Any other mode plays a featured media item through the presenter callback,
 * passing position and the URL of the media's first video. Each branch hides the dialog once
 * opening has returned.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import episodes.Episode;
import app.model2.HomeData;
import app.ui.handlers.FeaturedPresenter;
import app.util3.AppUtils;

public final class MediaActionListener implements View.OnClickListener {

    public final int mode;
    public final Object holder;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    public MediaActionListener(Object holder, Object data, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }



    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                StreamLinkCallback streamLinkCallback = (StreamLinkCallback) holder;
                HomeData obj = (HomeData) data;
                int idx = position;
                Dialog dialog = this.dialog;

                // The first episode is opened with link idx of its stream links. An empty episode
                // list leaves the dialog showing.
                for (Episode media : obj.getEpisodes()) {
                    // The link comes from episode 0, and on the single pass media is that same
                    // episode.
                    AppUtils.openEpisodeLink(streamLinkCallback.fragment.requireActivity()
                            , (obj.getEpisodes().get(0))
                            .getStreamLinks()
                            .get(idx)
                            .getLink(), media);

                    dialog.hide();
                    break;
                }
                return;
            }
            default: {
                FeaturedPresenter.FeaturedPresenterCallback callback = (FeaturedPresenter.FeaturedPresenterCallback) this.holder;
                Media media = (Media) this.data;
                // Always uses the first video's URL, with position passed separately to
                // playStream. An empty video list throws IndexOutOfBoundsException.
                String streamA = (media.getVideos()).get(0).getUrl();
                callback.playStream(this.position, media, streamA);
                // Runs only after playStream returns, so an exception there leaves the dialog
                // showing.
                this.dialog.hide();
            }
        }
    }
}
