package app.vallevo.callbacks;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;
import app.comment.CommentResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Runs after a comment is posted. It confirms the post, clears the input and fetches the list
 * again, fetching on the IO scheduler and delivering on the main thread. CommentLoadObserver needs
 * the main thread to touch views. A failed post shows a short message and keeps the typed text.
 */
public final class CommentSubmitObserver implements Observer {
    public final CommentsLoadObserver commentsObserver;
    public final EditText editText;
    public final Integer mediaId;
    public final RecyclerView recyclerView;

    public CommentSubmitObserver(CommentsLoadObserver commentsLoadObserver, EditText editText, Integer mediaId, RecyclerView recyclerView) {
        this.commentsObserver = commentsLoadObserver;
        this.editText = editText;
        this.mediaId = mediaId;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        CommentResponse commentResponse = (CommentResponse) obj;
        Toast.makeText(this.commentsObserver.episodeAdapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // The input is cleared only after the server answers, so a failed post keeps its text.
        this.editText.setText("");
        // reload the comment list once the new comment is stored
        this.commentsObserver.episodeAdapter.mediaRepository.apiService.getMediaEpisodesComments(this.mediaId.intValue(), this.commentsObserver.episodeAdapter.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentLoadObserver(this));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Toast.makeText(commentsObserver.episodeAdapter.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
