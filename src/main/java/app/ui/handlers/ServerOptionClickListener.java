/*
 * Click handler for one server option in a dialog. It launches the video at the given position in
 * the media's video list and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import app.util3.AppUtils;

public final class ServerOptionClickListener implements View.OnClickListener {
    public final int position;
    public final DetailsController.ContextHolder holder;
    public final Media media;
    public final Dialog dialog;

    public ServerOptionClickListener(DetailsController.ContextHolder contextHolder, Media media, int position, Dialog dialog) {
        this.holder = contextHolder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.controller.context;
        Media media = this.media;
        // position indexes media.getVideos() and must be in range, or get() throws. The URL and
        // the video entry come from the same index.
        AppUtils.launchVideo(context, media.getVideos().get(this.position).getUrl(), media, media.getVideos().get(this.position));
        this.dialog.hide();
    }
}
