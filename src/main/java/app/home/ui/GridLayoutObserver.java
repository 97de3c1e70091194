/*
 * On each new PagedList, lays the recycler view out as a three-column grid, submits the list to
 * the fragment's dataSource and sets that as the adapter.
 */
package app.home.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public record GridLayoutObserver(HomeFragment2 fragment, RecyclerView recyclerView) implements Observer<PagedList> {
        @Override
        public void onChanged(PagedList data) {
            var config = HomeFragment2.carouselConfig;
            // The span count 3 here matches the 3 passed to GridSpacingItemDecoration below;
            // change both together.
            RecyclerView.LayoutManager lm = new GridLayoutManager(fragment.requireActivity(), 3);
            recyclerView.setLayoutManager(lm);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(fragment.requireActivity(), 0)));

            fragment.dataSource.submitList(data);
            recyclerView.setAdapter(fragment.dataSource);

        }
    }
