/*
 * Rebuilds the comments panel each time the observed HomeData changes. It fills and attaches the
 * fragment's commentsAdapter, shows the empty view when no comments remain, and writes the count
 * text. It also rebinds the send button to a fresh CommentSendClickListener that holds the same
 * input, media id and list.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.vallevo.callbacks.CommentSendClickListener;

import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model2.HomeData;

/**
 * Observer for comments data.
 */
public final class CommentsObserver implements Observer
{
    public final ValleVoFragment fragment;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String mediaId;

    public CommentsObserver(ValleVoFragment fragment, RecyclerView recycler, LinearLayout linearLayout4, TextView tvComments, FloatingActionButton sendComment, EditText etComment, String mediaId)
    {
        this.fragment = fragment;
        this.recycler = recycler;
        emptyView = linearLayout4;
        countText = tvComments;
        sendButton = sendComment;
        input = etComment;
        this.mediaId = mediaId;
    }

    @Override
    public final void onChanged(Object object)
    {
        HomeData comments = (HomeData)object;
        RecyclerView recyclerView = recycler;
        fragment.commentsAdapter.setComments(comments.getComments(), fragment.requireActivity(),
                      fragment.authManager, fragment.mediaRepository);
        recyclerView.setAdapter(fragment.commentsAdapter);

        // Checked after setComments, so the empty view reflects the new data rather than the
        // previous list.
        if (fragment.commentsAdapter.getItemCount() == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);

        // The count text is the list size followed by a localized suffix. For example, 3 comments
        // give "3 " plus the comments_size string.
        countText.setText(comments.getComments()
                                     .size() + " " + fragment.getString(R.string.comments_size));
        // The listener is rebuilt on every change. setOnClickListener keeps only the latest one,
        // so repeated updates never stack several send handlers.
        sendButton.setOnClickListener(new CommentSendClickListener(fragment, input, mediaId, recyclerView));
    }
}
