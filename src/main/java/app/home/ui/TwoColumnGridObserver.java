/*
 * Shows a paged list in a two-column grid through the owner's pagerAdapter on each non-null
 * change. A per-instance flag limits this observer to adding its spacing decoration once.
 */
package app.home.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public final class TwoColumnGridObserver implements Observer<androidx.paging.PagedList> {
    public final RecyclerView recyclerView;
    public final HomeFragment2 owner;
    /**
     * This flag is set after the first decoration is added and tracks only this instance, so it
     * cannot see decorations that other code added to the same RecyclerView.
     */
    private boolean spacingAdded;

    public TwoColumnGridObserver(HomeFragment2 owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(androidx.paging.PagedList updatedList) {
        if (updatedList != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 2));
            if (!spacingAdded) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(owner.requireActivity(), 2)));
                spacingAdded = true;
            }
            // The list goes to the adapter before the adapter is attached to the RecyclerView.
            owner.pagerAdapter.submitList(updatedList);
            recyclerView.setAdapter(owner.pagerAdapter);
        }
    }
}
