/*
 * Shows network logos in a RecyclerView from a plain list, not a paged one. The row count is the
 * size of the networks list. Each row inflates row_item_category through data binding and loads
 * the logo into its image. It then sets a StreamClickListener with action 0 on the ripple layout.
 * The list, context, listener and view model are public fields set from outside, and context is
 * passed to loadImage as is.
 */
package app.genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RippleImageBinding;
import app.paging2.AppComponent;
import app.ui.handlers.GenreAdapter;
import app.util3.AppUtils;
import com.milevan.R;
import com.milevan.data.model.networks.Network;

import java.util.List;

public final class NetworkAdapter extends RecyclerView.Adapter {
    public final androidx.paging.PagedList.Config pagingConfig;
    public final MutableLiveData<String> textLiveData = new MutableLiveData<>();
    /**
     * Both fields refer to the same MutableLiveData instance, so a value set through one is seen
     * through the other.
     */
    public final MutableLiveData<String> selectedGenre = textLiveData;
    public List<Network> networks;
    public GenreAdapter listener;
    public Context context;
    public AppComponent viewModel;

    public NetworkAdapter() {
        // No placeholders, pages of 12 items
        androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        // With prefetch distance equal to the page size, the next page is requested once access
        // comes within 12 items of the loaded edge.
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before networks is set.
        return networks != null ? networks.size() : 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RippleImageBinding binding = (RippleImageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_item_category, parent, false, null);
        return new NetworkViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NetworkViewHolder holder = (NetworkViewHolder) viewHolder;
        // The position indexes networks directly, so changing the list without a notify call can
        // throw IndexOutOfBoundsException.
        Network network = networks.get(position);
        AppUtils.loadImage(context, network.getLogoPath(), holder.binding.imageView);
        holder.binding.rippleLayout.setOnClickListener(new StreamClickListener(holder, network, 0));
    }

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final RippleImageBinding binding;
        /**
         * Both adapter and controller hold the enclosing NetworkAdapter.
         */
        public final NetworkAdapter adapter = NetworkAdapter.this;
        public final NetworkAdapter controller = adapter;

        public NetworkViewHolder(@NonNull RippleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
