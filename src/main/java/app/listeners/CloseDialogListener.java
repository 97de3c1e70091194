package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.animes.AnimeDetailsActivity;

import app.ui.comments.CommentAdapter;

/**
 * Built with a dialog: a click closes it. Built with the anime details screen and the anime's id:
 * after a comment is deleted, the anime's comments are loaded again into the screen's adapter.
 */
public final class CloseDialogListener implements View.OnClickListener, CommentAdapter.CommentDeleteListener {
    public final Dialog dialog;
    public final AnimeDetailsActivity activity;
    public final String mediaId;
    private final SwitchingObserver commentsObserver = new SwitchingObserver(this, 0);

    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.activity = null;
        this.mediaId = null;
    }

    public CloseDialogListener(AnimeDetailsActivity activity, String mediaId) {
        this.dialog = null;
        this.activity = activity;
        this.mediaId = mediaId;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    @Override
    public final void onCommentDeleted() {
        activity.animeViewModel.loadComments(Integer.parseInt(mediaId));
        // The same observer each time, which LiveData registers once.
        activity.animeViewModel.comments.observe(activity, commentsObserver);
    }
}
