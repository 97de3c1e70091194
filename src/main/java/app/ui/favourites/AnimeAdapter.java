/*
 * RecyclerView adapter for favourite anime entries. Each row is an item_fav binding that shows the
 * title and poster. Its action button opens the remove-from-history dialog through
 * DialogClickListener type 0, and a card click goes to SwitchClickListener. The list and the
 * context are public fields filled from outside: ResultsObserver sets both and then notifies a
 * full data change.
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
import app.home.ui.SwitchClickListener;
import app.paging2.AnimeLocalSource;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Animes;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class AnimeAdapter extends RecyclerView.Adapter {
    public final AnimeLocalSource viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read when a row is bound, for image loading, and through the holder by the dialog and open
     * observers, so it has to be set before rows are bound.
     */
    public Context context;
    /**
     * Replaced wholesale by ResultsObserver; a null list counts as zero rows.
     */
    public List<Animes> animes;

    public AnimeAdapter(AnimeLocalSource viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        List<Animes> animes = this.animes;
        if (animes != null) {
            return animes.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AnimeViewHolder holder = (AnimeViewHolder) viewHolder;
        AnimeAdapter adapter = holder.adapter;
        // holder.adapter is this same adapter, so this reads the current animes list.
        Animes animes = adapter.animes.get(position);
        ItemFavBinding binding = holder.binding;
        binding.title.setText(animes.getName());
        // The holder is passed rather than the context, so the listener reads adapter.context when
        // it is clicked.
        binding.actionButton.setOnClickListener(new DialogClickListener(holder, animes, 0));
        binding.itemCard.setOnClickListener(new SwitchClickListener(2, holder, animes));
        Context context = adapter.context;
        AppUtils.loadImage(context, animes.getPosterPath(), binding.poster);


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        // attachToParent is false because RecyclerView attaches row views itself.
        ItemFavBinding dataBinding = (ItemFavBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_fav,
                viewGroup, false, null);
        return new AnimeViewHolder(dataBinding);
    }

    /**
     * Holds only the row binding. Listeners are set again on every bind, so a recycled holder
     * keeps no state from the item it showed before.
     */
    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, reached by the item click listeners
        public final AnimeAdapter adapter = AnimeAdapter.this;
        public final ItemFavBinding binding;

        public AnimeViewHolder(@NonNull ItemFavBinding itemFavBinding) {
            super(itemFavBinding.getRoot());
            this.binding = itemFavBinding;
        }

    }

}
