package app.vallevo.callbacks;

import com.milevan.ui.vallevo.ValleVoFragment;

import app.ui.comments.CommentAdapter;

/**
 * After a comment is deleted in the series fragment's comments dialog, the series' comments are
 * loaded again (the dialog's CommentsObserver refills its list).
 */
public final class SerieCommentDeleteListener implements CommentAdapter.CommentDeleteListener {
    public final ValleVoFragment fragment;
    public final String mediaId;

    public SerieCommentDeleteListener(ValleVoFragment fragment, String mediaId) {
        this.fragment = fragment;
        this.mediaId = mediaId;
    }

    @Override
    public final void onCommentDeleted() {
        fragment.commentViewModel.fetchComments(Integer.parseInt(mediaId));
    }
}
