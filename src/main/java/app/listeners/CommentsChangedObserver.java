/*
 * CommentPostObserver calls this once, after the reload for a posted comment arrives. It copies
 * the HomeData comments into the fragment's notifier, scrolls, attaches the notifier to the list
 * and redraws it all.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.HomeData;

public final class CommentsChangedObserver implements Observer {
    public final CommentPostObserver parent;
    public final RecyclerView list;

    public CommentsChangedObserver(CommentPostObserver parent, RecyclerView list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public final void onChanged(Object response) {
        HomeData homeData = (HomeData) response;
        AnimeDetailsFragment fragment = this.parent.fragment;
        RecyclerView list = this.list;

        fragment.notifier.updateComments(homeData.getComments(), fragment.requireActivity(), fragment.userPrefs, fragment.watchlistRepository);
        // The count comes from the adapter the list holds before the setAdapter call below.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.setAdapter(fragment.notifier);
        fragment.notifier.notifyDataSetChanged();

    }
}
