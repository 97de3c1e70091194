package app.ui.favourites;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import app.listeners.ActionClickListener4;

/**
 * Confirms the removal of a title from the watch history: the removal request runs
 * (ActionClickListener4 "remove from history") and the dialog closes.
 */
public final class DeleteHistoryListener implements View.OnClickListener {
    public final WatchHistoryAdapter.HistoryHolder callback;
    public final Media media;
    public final Dialog dialog;

    public DeleteHistoryListener(WatchHistoryAdapter.HistoryHolder callback, Media media, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        new ActionClickListener4(2, callback, media).onClick(view);
        dialog.dismiss();
    }
}
