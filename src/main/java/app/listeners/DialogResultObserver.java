package app.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.milevan.R;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import app.comment.CommentResponse;
import app.util3.AppUtils;

/** The answer to a comment sent from the movie screen's comment dialog: the dialog closes with a confirmation. */
public final class DialogResultObserver implements Observer<CommentResponse> {
    public final int kind;
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public DialogResultObserver(int kind, MovieDetailsActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(CommentResponse comment) {
        if (comment != null) {
            dialog.dismiss();
            AppUtils.showToast(activity, activity.getString(R.string.comment_sent));
        }
    }
}
