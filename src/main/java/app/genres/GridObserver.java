/*
 * Takes each paged list for the network dialog, sets a three-column grid on the dialog's
 * RecyclerView and hands the list to the network adapter's listener adapter for display.
 */
package app.genres;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public final class GridObserver implements Observer {

    public final NetworkAdapter.NetworkViewHolder adapterHolder;
    public final RecyclerView recycler;
    public GridObserver( NetworkAdapter.NetworkViewHolder adapterHolder, RecyclerView recycler) {
        this.adapterHolder = adapterHolder;
        this.recycler = recycler;
    }

    @Override
    public void onChanged(Object listState) {
        // GenreQueryMapper's LiveData must emit PagedList values, or this cast fails.
        PagedList listState2 = (PagedList) listState;
        NetworkAdapter networkAdapter = adapterHolder.adapter;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(networkAdapter.context, 3);
        RecyclerView recyclerView = recycler;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(networkAdapter.context, 0)));
        // The list is submitted before setAdapter, so the adapter already holds the items when the
        // RecyclerView takes it.
        networkAdapter.listener.submitList(listState2);
        recyclerView.setAdapter(networkAdapter.listener);
    }

}
