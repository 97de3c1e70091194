/*
 * Fills the comment section of the movie details screen from a loaded comment list. The adapter
 * gets the comments, an empty-state container is shown or hidden, a count label is set, and the
 * send button is wired to post new comments. Each delivery rebinds the send button, so its
 * listener always carries the views and movie value given to this observer.
 */
package ads;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model2.HomeData;

import org.jetbrains.annotations.NotNull;

public final class CommentsLoadObserver implements io.reactivex.Observer {
    public final MovieDetailsActivity activity;
    public final LinearLayout commentsContainer;
    public final TextView commentsCountText;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String movieType;
    public final RecyclerView commentsList;

    public CommentsLoadObserver(MovieDetailsActivity movieDetailsActivity, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String movieType, RecyclerView recyclerView) {
        this.activity = movieDetailsActivity;
        this.commentsContainer = linearLayout;
        this.commentsCountText = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.movieType = movieType;
        this.commentsList = recyclerView;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object response) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        LinearLayout linearLayout = this.commentsContainer;
        TextView textView = this.commentsCountText;
        FloatingActionButton floatingActionButton = this.sendButton;
        EditText editText = this.commentInput;
        String movieType = this.movieType;
        RecyclerView recyclerView = this.commentsList;
        // The response must be a HomeData, or this cast throws ClassCastException.
        HomeData homeData = (HomeData) response;
        movieDetailsActivity.commentAdapter.updateComments(homeData.getComments(), movieDetailsActivity.getApplicationContext(), movieDetailsActivity.historyCleaner, movieDetailsActivity.mediaRepository);
        // The whole list is redrawn after the adapter's data has been replaced.
        movieDetailsActivity.commentAdapter.notifyDataSetChanged();
        // The container is visible only when the adapter holds no items, for example after an
        // empty list arrives.
        if (movieDetailsActivity.commentAdapter.getItemCount() == 0) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // With three comments the label reads "3 " followed by the comments_size string.
        textView.setText((new StringBuilder(homeData.getComments().size() + " ")).append(movieDetailsActivity.getString(R.string.comments_size)).toString());
        // A new listener replaces the previous one on each delivery, with this observer passed as
        // its owner.
        floatingActionButton.setOnClickListener(new CommentSendClickListener(this, editText, movieType, recyclerView));
    }

    /**
     * Load errors are ignored, so the section keeps whatever it last showed.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
