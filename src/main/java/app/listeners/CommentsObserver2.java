/*
 * Refreshes the comments section of AnimeDetailsActivity each time a HomeData value arrives. It
 * feeds the comments into the activity's shared commentAdapter, reattaches that adapter to the
 * list, toggles the empty-state view, updates the count label and installs a new submit listener
 * on the add button. The activity, views and anime id are captured once, and only the emitted data
 * differs between calls.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.HomeData;

import com.milevan.R;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsObserver2 implements Observer {
    @NonNull 
    public final FloatingActionButton addCommentButton;
    @NonNull 
    public final EditText commentInput;
    @NonNull 
    public final String animeId;
    @NonNull 
    public final AnimeDetailsActivity activity;
    @NonNull 
    public final RecyclerView commentsList;
    @NonNull 
    public final LinearLayout emptyView;
    @NonNull 
    public final TextView commentsCount;

    public CommentsObserver2(
            @NonNull final AnimeDetailsActivity activity,
            @NonNull final RecyclerView commentsList,
            @NonNull final LinearLayout emptyView,
            @NonNull final TextView commentsCount,
            @NonNull final FloatingActionButton addCommentButton,
            @NonNull final EditText commentInput,
            @NonNull final String animeId
    ) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentsCount = commentsCount;
        this.addCommentButton = addCommentButton;
        this.commentInput = commentInput;
        this.animeId = animeId;
    }

    @Override
    public void onChanged(final Object value) {

        final HomeData homeData = (HomeData) value;

        @NonNull final AnimeDetailsActivity activity = this.activity;

        // The adapter belongs to the activity. updateComments receives the activity's subscription
        // and apiService along with the new list.
        activity.commentAdapter.updateComments(homeData.getComments(), activity, activity.subscription, activity.apiService);
        commentsList.setAdapter(activity.commentAdapter);

        // The empty view follows the adapter's count after the update, while the label below uses
        // the raw list size.
        if (activity.commentAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // getComments() must be non-null here, or size() throws. Example: 3 comments and a
        // comments_size text of "Comments" give "3 Comments".
        @NonNull final String commentSize = homeData.getComments().size() + " " + activity.getString(R.string.comments_size);

        commentsCount.setText(commentSize);

        // Each emission builds a new listener bound to the same input, anime id and list.
        // setOnClickListener keeps only one, so the latest replaces the earlier ones.
        @NonNull final CommentSubmitListener commentSubmitListener = new CommentSubmitListener(activity, commentInput, animeId, commentsList);

        addCommentButton.setOnClickListener(commentSubmitListener);
    }
}
