/*
 * Shows a paged list in a two-column grid through the HomeFragment2's pagerAdapter each time the
 * observed data changes. Null updates are ignored.
 */
package app.home.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public final class PosterGridObserver implements Observer<Object> {
    public final RecyclerView recyclerView;
    public final HomeFragment2 fragment;

    public PosterGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object updatedList) {
        if (updatedList != null) {
            // Configure a grid with 2 columns
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 2));
            // Scanning the existing decorations keeps spacing from being added twice when the
            // observer fires again on the same RecyclerView, even if other code added the
            // decoration.
            if (!hasSpacingDecoration()) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(fragment.requireActivity(), 2)));
            }
            // The LiveData must emit PagedList values, because any other type throws
            // ClassCastException here.
            fragment.pagerAdapter.submitList((androidx.paging.PagedList) updatedList);
            recyclerView.setAdapter(fragment.pagerAdapter);
        }
    }

    /**
     * Returns true if any decoration on the RecyclerView is a GridSpacingItemDecoration, whatever
     * its column count or spacing.
     */
    private boolean hasSpacingDecoration() {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) {
                return true;
            }
        }
        return false;
    }
}
