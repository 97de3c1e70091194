/*
 * LiveData observer that does one of two jobs chosen by its type code. Type 0 starts the chain of
 * list observers on a BaseActivity. Any other type fills a NetworksFragment's grid with the
 * networks from an emitted GenresByID. The target must be the class that its branch casts to.
 */
package com.milevan.ui.base;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.milevan.data.model.genres.GenresByID;
import com.milevan.data.model.networks.Network;

import app.genres.NetworkAdapter;
import app.genres.NetworksFragment;

import app.ui.handlers.GenreAdapter;

import androidx.paging.PagedList;

import app.paging2.AppComponent;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import java.util.List;

public final class StateObserver implements Observer {
    public final int type;
    public final Object target;

    public StateObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) target;
                // The value emitted here becomes the first list. NestedListObserver then waits for
                // items, and CombinedListObserver waits for secondItems. So the random-pick
                // handler is set only once all three sources have emitted.
                baseActivity.viewModel.items.observe(baseActivity, new NestedListObserver(baseActivity, (PagedList) obj));
                return;
            default:
                GenresByID genresByID = (GenresByID) obj;
                NetworksFragment networksFragment = (NetworksFragment) target;
                networksFragment.getClass();
                // An empty network list skips all adapter and grid setup.
                if (!genresByID.getNetworks().isEmpty()) {
                    NetworkAdapter networkAdapter = networksFragment.adapter;
                    List<Network> networks = genresByID.getNetworks();
                    FragmentActivity requireActivity = networksFragment.requireActivity();
                    AppComponent appComponent = networksFragment.viewModel;
                    GenreAdapter genreAdapter = networksFragment.genreAdapter;
                    // The adapter's fields are assigned directly, and notifyDataSetChanged makes
                    // it redraw with the new networks, context, view model and genre listener.
                    networkAdapter.networks = networks;
                    networkAdapter.context = requireActivity;
                    networkAdapter.viewModel = appComponent;
                    networkAdapter.listener = genreAdapter;
                    networkAdapter.notifyDataSetChanged();
                    // Lays the networks out in four columns, with spacing from AppUtils.getSpacing
                    // added as an item decoration.
                    networksFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 4));
                    networksFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(networksFragment.requireActivity(), 0)));
                    networksFragment.binding.recyclerView.setHasFixedSize(true);
                    networksFragment.binding.recyclerView.setAdapter(networksFragment.adapter);
                    return;
                }
                // With no networks, only the empty-state view is made visible, and the recycler
                // view keeps whatever it had.
                networksFragment.binding.emptyState.setVisibility(View.VISIBLE);
                return;
        }
    }
}
