/*
 * Handles a click in a link-choice dialog. Mode 0 works on a HomeData episode list, and every
 * other mode works on a media item's videos. In both, position selects which link is used. Each
 * branch casts holder and data to the types it expects and hides the dialog after opening.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import episodes.Episode;
import app.model2.HomeData;
import app.ui.handlers.FeaturedPresenter;
import app.util3.AppUtils;

public final class DialogActionListener implements View.OnClickListener {

    public final int mode;
    public final Object holder;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    public DialogActionListener(Object holder, Object data, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // Mode 1 and any other value except 0 take the default branch.
        switch (mode) {
            case 0: {
                StreamLinkCallback streamLinkCallback = (StreamLinkCallback) holder;
                HomeData obj = (HomeData) data;
                int idx = position;
                Dialog dialog = this.dialog;

                // The first episode is opened with the link at index idx of its stream links, so
                // that list needs at least idx + 1 entries. An empty episode list opens
                // nothing and leaves the dialog showing.
                for (Episode media : obj.getEpisodes()) {
                    AppUtils.openEpisodeLink(streamLinkCallback.fragment
                            .requireActivity(), (obj.getEpisodes().get(0))
                            .getStreamLinks().get(idx)
                            .getLink(), media);

                    dialog.hide();
                    break;
                }
                return;
            }
            default: {
                FeaturedPresenter.FeaturedPresenterCallback callback = (FeaturedPresenter.FeaturedPresenterCallback) holder;
                Media media = (Media) data;
                // position indexes the media's video list, so it must be below that list's size or
                // get throws IndexOutOfBoundsException. For example, position 2 opens the third
                // video.
                AppUtils.openMediaLink(callback.presenter.context, (media.getVideos()).get(position).getUrl(), media);

                dialog.hide();
                return;
            }
        }
    }
}
