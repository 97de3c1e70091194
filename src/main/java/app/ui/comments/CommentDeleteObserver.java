/*
 * Handles the result of a comment delete request. On success it shows a confirmation toast and
 * calls the adapter's delete listener if one is set; on error it shows a failure toast. It holds
 * only the adapter, whose context and listener it reads when the result arrives.
 */
package app.ui.comments;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.milevan.R;

import favorites.FavoriteStatus;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class CommentDeleteObserver implements Observer<FavoriteStatus> {

    public final CommentAdapter adapter;

    public CommentDeleteObserver(CommentAdapter commentadapter) {
        adapter = commentadapter;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull FavoriteStatus result) {
        CommentAdapter commentAdapter = adapter;
        Toast.makeText(commentAdapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();

        // The listener is read only when the result arrives, so a listener set after the request
        // started is still called.
        CommentAdapter.CommentDeleteListener listener = commentAdapter.deleteListener;
        if (listener != null) {
            listener.onCommentDeleted();
        }
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable error) {
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }
}
