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
    private boolean commentsObserved;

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
        if (!commentsObserved) {
            commentsObserved = true;
            activity.animeViewModel.comments.observe(activity, new SwitchingObserver(this, 0));
        }
    }
}
