/*
 * Sends the text typed in a comment dialog for one movie through the activity's view model. It
 * then attaches a single result observer, which receives the dialog once the add-comment result
 * arrives.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.listeners.DialogResultObserver;

import com.milevan.ui.moviedetails.MovieDetailsActivity;

public final class CommentEditClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final EditText commentInput;
    public final String movieId;
    public final Dialog dialog;

    public CommentEditClickListener(MovieDetailsActivity movieDetailsActivity, EditText editText, String movieId, Dialog dialog) {
        this.activity = movieDetailsActivity;
        this.commentInput = editText;
        this.movieId = movieId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        EditText editText = this.commentInput;
        String movieId = this.movieId;
        Dialog dialog = this.dialog;
        editText.getText();
        // Empty text is not null, so a blank field still passes this check and is sent as an empty
        // string.
        if (editText.getText() != null) {
            movieDetailsActivity.movieDetailViewModel.addComment(movieId, editText.getText().toString());
            // Observers of earlier clicks and dialogs are removed first, so one observer watches
            // addCommentLiveData for this activity.
            movieDetailsActivity.movieDetailViewModel.addCommentLiveData.removeObservers(movieDetailsActivity);
            // The observer is bound to the activity's lifecycle, so LiveData stops delivering
            // results to it once the activity is destroyed.
            movieDetailsActivity.movieDetailViewModel.addCommentLiveData.observe(movieDetailsActivity, new DialogResultObserver(1, movieDetailsActivity, dialog));
        }
    }
}
