/*
 * Handles a tap on a network logo. It builds a paged list of that network's titles from its id,
 * with the adapter's settings and paging config, and observes it with a GridObserver given the
 * holder and the enclosing RecyclerView.
 */
package app.genres;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.data.model.networks.Network;

import app.media.paging2.MediaDataSourceFactory;

/** A network logo tap: the network's titles, paged, replace the logo grid (GridObserver). */
public final class StreamClickListener implements View.OnClickListener {
    public final NetworkAdapter.NetworkViewHolder holder;
    public final Network network;

    public StreamClickListener(NetworkAdapter.NetworkViewHolder holder, Network network, int kind) {
        this.holder = holder;
        this.network = network;
    }

    @Override
    public void onClick(View view) {
        NetworkAdapter adapter = holder.adapter;
        // The row's parent is cast to RecyclerView, so the holder must be attached when tapped.
        RecyclerView recycler = (RecyclerView) holder.itemView.getParent();
        new LivePagedListBuilder<>(new MediaDataSourceFactory(String.valueOf(network.getId()), adapter.viewModel.settings, false, false), adapter.pagingConfig)
                .build()
                .observe((LifecycleOwner) adapter.context, new GridObserver(holder, recycler));
    }
}
