/*
 * Observes the result of posting a comment. On each emitted response it shows a toast, clears the
 * input, asks the view model to fetch the episode's comments again, and rebinds the comment list
 * to that data. Subscription, completion and errors are ignored, so a failed post gives no
 * feedback here.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentResponse;
import app.util3.AppUtils;
import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoFragment;

import org.jetbrains.annotations.NotNull;

public final class CommentCallback implements io.reactivex.Observer {
    public final ValleVoFragment fragment;
    public final EditText commentInput;
    /**
     * Kept as a string and parsed on each response, so a non-numeric id throws
     * NumberFormatException in onNext.
     */
    public final String episodeId;
    public final RecyclerView commentList;

    public CommentCallback(ValleVoFragment fragment, EditText commentInput, String eid, RecyclerView commentList) {
        this.fragment = fragment;
        this.commentInput = commentInput;
        this.episodeId = eid;
        this.commentList = commentList;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object obj) {
        CommentResponse isComment = (CommentResponse) obj;
        AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.comment_sent));
        // Clearing the input only after a response keeps the typed text if the post never
        // succeeds.
        commentInput.setText("");
        fragment.viewModel.fetchComments(Integer.parseInt(episodeId));
        // The observer is tied to the fragment's view lifecycle; earlier ones for that owner are removed first.
        fragment.viewModel.comments.removeObservers(fragment.getViewLifecycleOwner());
        // The new observer gets this callback and the RecyclerView it fills with the refreshed
        // comments.
        fragment.viewModel.comments.observe(fragment.getViewLifecycleOwner(), new CommentsListObserver(this, commentList));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
