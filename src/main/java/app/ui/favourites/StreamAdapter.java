/*
 * RecyclerView adapter for favourite streams. Rows are inflated from item_show_streaming_home as
 * an ItemFavBinding and show the title and image. The action button goes to DetailsClickListener
 * type 2 and the card click goes to ActionClickListener2 type 3. The streams list and the context
 * are public and set from outside; binding reads the context to load images, so it must be
 * assigned before rows are bound.
 */
package app.ui.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFavBinding;
import app.listeners.ActionClickListener2;
import app.listeners.DetailsClickListener;
import app.paging2.AppComponent;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Stream;

import prefs.AppPreferences;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class StreamAdapter extends RecyclerView.Adapter {
    /**
     * Read when rows are bound and, through the holder, by StreamOpenObserver to start the details
     * screen.
     */
    public Context context;
    public final AppComponent viewModel;
    public final AppPreferences listener;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A null list counts as zero rows; replacing it needs a notify call from whoever sets it.
     */
    public List<Stream> streams;

    public StreamAdapter(AppComponent viewModel, AppPreferences listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        List<Stream> streams = this.streams;
        if (streams != null) {
            return streams.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamViewHolder holder = (StreamViewHolder) viewHolder;
        StreamAdapter adapter = holder.adapter;
        // holder.adapter is this adapter, so this reads the current streams list.
        Stream stream = adapter.streams.get(position);
        ItemFavBinding binding = holder.binding;
        binding.title.setText(stream.getTitle());
        // The holder is passed so the listener can reach the adapter and its context when clicked.
        binding.actionButton.setOnClickListener(new DetailsClickListener(holder, stream, 2));
        binding.itemCard.setOnClickListener(new ActionClickListener2(3, holder, stream));
        Context context = adapter.context;
        AppUtils.loadImage(context, stream.getImageUrl(), binding.poster);

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        // attachToParent is false because RecyclerView attaches row views itself.
        ItemFavBinding dataBinding = (ItemFavBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.item_show_streaming_home, viewGroup, false, null);
        return new StreamViewHolder(dataBinding);
    }

    /**
     * Holds only the row binding. Listeners are set again on every bind, so a recycled holder
     * keeps no state from the stream it showed before.
     */
    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, reached by the item click listeners
        public final StreamAdapter adapter = StreamAdapter.this;
        public final ItemFavBinding binding;

        public StreamViewHolder(@NonNull ItemFavBinding streamOptionsHandler) {
            super(streamOptionsHandler.getRoot());
            this.binding = streamOptionsHandler;
        }

    }

}
