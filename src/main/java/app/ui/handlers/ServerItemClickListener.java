/*
 * Starts a download of the chosen source for the first episode of the first season of media, using
 * the video at subIndex of that episode, then hides the picker dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import quality.QualityOption;

import java.util.ArrayList;

public final class ServerItemClickListener implements View.OnClickListener {

    public final DetailsController.ContextHolder.DownloadMenuHandler holder;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final int subIndex;
    public final Dialog dialog;

    public ServerItemClickListener(DetailsController.ContextHolder.DownloadMenuHandler holder, ArrayList sources, int index, Media media, int subIndex, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.subIndex = subIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // media needs at least one season with at least one episode, and that episode needs more
        // than subIndex videos; otherwise get throws and the dialog stays visible.
        DetailsController.ContextHolder.startDownload(holder.owner, ((QualityOption) sources.get(index)).url, media.getSeasons().get(0).getEpisodes().get(0), media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(subIndex));
        dialog.hide();
    }
}
