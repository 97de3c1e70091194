/*
 * Shows paged data in a three-column grid using a CastAdapter supplied by the caller rather than
 * one held by the fragment, and null updates are skipped. The fragment serves only as the activity
 * context, so requireActivity needs it attached.
 */
package app.home.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.media.CastAdapter;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public final class ThreeColumnListObserver implements Observer<androidx.paging.PagedList> {
    public final RecyclerView recyclerView;
    public final CastAdapter adapter;
    public final HomeFragment2 fragment;

    public ThreeColumnListObserver(HomeFragment2 fragment, RecyclerView recyclerView, CastAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(androidx.paging.PagedList updatedList) {
        if (updatedList != null) {
            // Configure a three-column grid layout for list display
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            // Submitting before setAdapter means the adapter already has the list when it is
            // attached.
            adapter.submitList(updatedList);
            recyclerView.setAdapter(adapter);
        }
    }
}
