/*
 * Posts a movie comment after two local checks: whitespace-only text and a user whose info has no
 * email are refused with toasts. Otherwise the request runs on the io scheduler, and its result is
 * delivered on the main thread to CommentSubmitObserver, which gets the same owner, input, id and
 * list.
 */
package ads;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

/**
 * Send button of the movie comments: an empty comment is refused here, a signed-out user is asked to
 * log in; otherwise the comment is posted and CommentSubmitObserver reloads the list.
 */
public final class CommentSendClickListener implements View.OnClickListener {

    public final CommentsLoadObserver owner;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView recyclerView;

    public CommentSendClickListener(CommentsLoadObserver owner, EditText commentInput, String movieId, RecyclerView recyclerView) {
        this.owner = owner;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        MovieDetailsActivity activity = owner.activity;
        // Trimming means text made only of spaces counts as empty.
        String message = commentInput.getText().toString().trim();
        if (message.isEmpty()) {
            AppUtils.showToast(activity, activity.getString(R.string.details_comment_empty));
            return;
        }
        // Being signed in is judged only by whether the stored user info has a non-null email.
        if (activity.authManager.getUserInfo().getEmail() == null) {
            AppUtils.showToast(activity, activity.getString(R.string.details_comment_login));
            return;
        }
        // The network call runs off the main thread; the observer runs on the main thread because
        // it updates the input and the list.
        activity.mediaRepository.apiService.addMediaComment(message, movieId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentSubmitObserver(owner, commentInput, movieId, recyclerView));
    }
}
