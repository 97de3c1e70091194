/*
 * Refreshes the comment list when the observed HomeData changes. The new comments go into the
 * fragment's commentAdapter together with its activity, auth manager and media repository. The
 * list is then scrolled, the adapter is re-attached, and a full data change is signalled.
 */
package app.vallevo.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.vallevo.ValleVoFragment;

import app.model2.HomeData;

/**
 * Observer for comments list.
 */
public final class CommentsListObserver implements Observer
{
    public final CommentCallback owner;
    public final RecyclerView recycler;

    public CommentsListObserver(CommentCallback owner, RecyclerView recyclerView)
    {
        this.owner = owner;
        recycler = recyclerView;
    }

    @Override
    public final void onChanged(Object object)
    {
        HomeData comments = (HomeData)object;
        ValleVoFragment fragment = owner.fragment;

        fragment.commentAdapter.updateComments(comments.getComments(), fragment.requireActivity(),
                      fragment.authManager, fragment.mediaRepository);

        RecyclerView recyclerView = recycler;
        // The scroll target is the item count minus one, taken from whatever adapter is attached
        // at this moment, before setAdapter runs below. For example, 10 items give position 9.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);

        recyclerView.setAdapter(fragment.commentAdapter);
        fragment.commentAdapter.notifyDataSetChanged();
    }
}
