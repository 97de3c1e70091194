package app.listeners;

import app.ui.comments.CommentAdapter;
import com.milevan.ui.animes.AnimeDetailsActivity;

/**
 * After a comment is deleted, this reloads the comment list for this id.
 */
public final class EpisodeLoadCallback implements CommentAdapter.CommentDeleteListener {
    public final AnimeDetailsActivity activity;
    public final String id;
    private final SwitchingObserver commentsObserver = new SwitchingObserver(this, 0);

    public EpisodeLoadCallback(AnimeDetailsActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override // app.ui.comments.CommentAdapter.CommentDeleteListener
    public final void onCommentDeleted() {
        AnimeDetailsActivity activity = this.activity;
        // The id must hold a decimal integer, or parseInt throws NumberFormatException.
        activity.commentsViewModel.loadComments(Integer.parseInt(this.id));
        // The same observer is registered each time, so it is attached only once, tied to the
        // activity lifecycle.
        activity.commentsViewModel.commentsData.observe(activity, commentsObserver);
    }
}
