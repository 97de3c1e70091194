/*
 * On click, starts playback of the chosen quality through AnimeDetailsFragment.startPlayback. It
 * passes the fragment reached through the selection callback, along with the stored history,
 * HomeData and media, then hides the quality dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import app.model2.HomeData;
import quality.QualityOption;

import java.util.ArrayList;

public final class CommentDownloadClickListener implements View.OnClickListener {
    public final QualitySelectionCallback holder;
    public final ArrayList list;
    public final int position;
    public final History history;
    public final HomeData comments;
    public final Media media;
    public final Dialog dialog;

    public CommentDownloadClickListener(QualitySelectionCallback holder, ArrayList list, int position, History history, HomeData comments, Media media, Dialog dialog) {
        this.holder = holder;
        this.list = list;
        this.position = position;
        this.history = history;
        this.comments = comments;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsFragment animeDetailsFragment = holder.owner.fragment;
        // position is fixed at construction, so each dialog row needs its own listener; the list
        // holds QualityOption entries.
        String selectedQuality = ((QualityOption) list.get(position)).url;
        History history = this.history;
        HomeData comments = this.comments;
        AnimeDetailsFragment.startPlayback(animeDetailsFragment, selectedQuality, history, comments, this.media);
        // hide keeps the dialog object alive so it can be shown again, unlike dismiss.
        dialog.hide();
    }
}
