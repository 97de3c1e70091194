package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model2.HomeData;

/**
 * An {@link Observer} that populates comment list, comment total,
 * no comment message views and add comment button.
 */
public final class CommentsObserver implements Observer<HomeData> {

    public final  RecyclerView commentList;

    public final  EditText messageInput ;

    public final  TextView commentCount ;
    public final  FloatingActionButton sendButton;

    public final  LinearLayout emptyView;
    public final  String movieId;

    public final AnimeDetailsFragment fragment  ;

    /**
     * Instantiates a new comments observer.
     *
     * @param fragment                    the fragment
     * @param commentList           The recycler view.
     * @param emptyView        The linear layout.
     * @param commentCount             The comment count.
     * @param sendButton        The floating action button.
     * @param messageInput               The message edit text.

     * @param movieId          The movie id.
     */
    public CommentsObserver(AnimeDetailsFragment fragment, RecyclerView commentList, LinearLayout emptyView, TextView commentCount, FloatingActionButton sendButton, final EditText messageInput, String movieId) {
        this.fragment = fragment;
        this.commentList = commentList;
        this.emptyView = emptyView;

        this.commentCount = commentCount;
        this.sendButton = sendButton;
        this.messageInput = messageInput ;
        this.movieId = movieId;

    }

    @Override
    public void onChanged(HomeData arrayList) {

        // This runs on every emission: the fragment's adapter is refilled with the new comments
        // and set on the list again.
        fragment.notifier.updateComments(arrayList.getComments(),fragment.requireActivity(),fragment.userPrefs,fragment.watchlistRepository);
        commentList.setAdapter(fragment.notifier);

        // The empty view follows the adapter's item count, so it shows when zero comments arrive.
        if (fragment.notifier.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The count comes from the comment list size. For example, 3 comments give "3 " followed
        // by the comments_size string.
        String c = arrayList.getComments().size()+" "+fragment.getString(R.string.comments_size);
        commentCount.setText(c);

        // A fresh send listener replaces the previous one on each emission.
        CommentClickListener2 sendCommentBTNListener = new CommentClickListener2(fragment,messageInput ,movieId, commentList, 0);
        sendButton.setOnClickListener(sendCommentBTNListener);
    }
}
