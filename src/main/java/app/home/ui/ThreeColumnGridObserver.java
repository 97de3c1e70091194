/*
 * Shows a paged list in a three-column grid through the owner's streamingGenresAdapter whenever
 * the observed data changes, and null updates are skipped. Each non-null update sets a new layout
 * manager and adds a grid spacing decoration with zero spacing.
 */
package app.home.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public final class ThreeColumnGridObserver implements Observer<androidx.paging.PagedList> {
    public final RecyclerView recyclerView;
    public final HomeFragment2 owner;

    public ThreeColumnGridObserver(HomeFragment2 owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(androidx.paging.PagedList updatedList) {
        if (updatedList != null) {
            // Configure a three-column grid layout
            recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(owner.requireActivity(), 0)));
            // The list is submitted before setAdapter, so the adapter already holds the data when
            // the RecyclerView binds it.
            owner.streamingGenresAdapter.submitList(updatedList);
            recyclerView.setAdapter(owner.streamingGenresAdapter);
        }
    }
}
