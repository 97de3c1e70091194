/*
 * Handles the comment list fetched again after a post. It feeds the new comments into the episode
 * adapter's shared comment adapter, which it reaches through the submit observer and its comments
 * observer, then scrolls the list to its last row. Completion and errors are ignored, so a failed
 * reload leaves the old list on screen.
 */
package app.vallevo.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.comments.CommentAdapter;
import app.model2.HomeData;
import app.comment.CommentResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class CommentLoadObserver implements Observer {
    public final CommentSubmitObserver submitObserver;

    public CommentLoadObserver(CommentSubmitObserver commentSubmitObserver) {
        this.submitObserver = commentSubmitObserver;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        HomeData homeData = (HomeData) obj;
        CommentAdapter commentAdapter = this.submitObserver.commentsObserver.episodeAdapter.commentAdapter;
        List<CommentResponse> comments = homeData.getComments();
        CommentsLoadObserver commentsLoadObserver = this.submitObserver.commentsObserver;
        SeasonEpisodeAdapter seasonEpisodeAdapter = commentsLoadObserver.episodeAdapter;
        commentAdapter.updateComments(comments, seasonEpisodeAdapter.context, seasonEpisodeAdapter.authManager, seasonEpisodeAdapter.mediaRepository);
        RecyclerView recyclerView = this.submitObserver.recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        Objects.requireNonNull(adapter);
        // Uses the adapter actually attached to the RecyclerView, which requireNonNull checks is
        // set; with 5 items this scrolls to position 4.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        commentsLoadObserver.episodeAdapter.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
