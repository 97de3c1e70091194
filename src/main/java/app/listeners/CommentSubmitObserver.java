/*
 * Handles the result of posting a comment. On success it shows a toast, empties the input box and
 * starts a new comments request for the same post. That request's result goes to a
 * CommentUpdateObserver built from this observer. The owning CommentsLoadObserver supplies the
 * view holder, and through it the adapter's context, repository and settings.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentResponse;
import app.paging2.AppComponent;

import org.jetbrains.annotations.NotNull;

public final class CommentSubmitObserver implements io.reactivex.Observer {

    public final CommentsLoadObserver owner;
    public final EditText input;
    /**
     * This is unboxed to int when the reload starts, so it must not be null.
     */
    public final Integer postId;
    public final RecyclerView list;

    public CommentSubmitObserver(CommentsLoadObserver owner, EditText input, Integer postId, RecyclerView list) {
        this.owner = owner;
        this.input = input;
        this.postId = postId;
        this.list = list;
    }

    /**
     * The disposable is not kept, so the post cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        CommentResponse result = (CommentResponse) o;
        Toast.makeText(owner.holder.adapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");

        SeasonsAdapter.EpisodeViewHolder holder = owner.holder;
        AppComponent repo = holder.adapter.repository;
        int id = postId;
        // The API key from the app settings is passed as the second argument of the comments
        // request.
        String url = holder.adapter.appSettings.getSettings().apiKey;
        // Reload the comments once the new one is stored
        repo.api.getMediaEpisodesAnimesComments(id, url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentUpdateObserver(this));
    }

    @Override
    public void onComplete() {
    }

    /**
     * On error the typed text stays in the box and a short message is shown.
     */
    @Override
    public void onError(Throwable e) {
        Toast.makeText(owner.holder.adapter.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
