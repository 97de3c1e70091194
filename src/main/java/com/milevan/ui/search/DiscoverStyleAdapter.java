/*
 * Shows genres as image cards in a RecyclerView and hands each card tap, with its holder and
 * genre, to GenreClickListener. genres and context are public and set from outside, and binding
 * needs both, since Glide.with fails on a null context. viewModel and mediaRepository hold the
 * same AppComponent instance. selectedGenre is a public LiveData that holders can reach through
 * their adapter reference.
 */
package com.milevan.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.model.genres.Genre;
import com.bumptech.glide.Glide;

import app.databinding.CardItemBinding;
import app.paging2.AppComponent;
import app.ui.handlers.GenreAdapter;
import com.bumptech.glide.RequestBuilder;

import androidx.paging.PagedList;

import java.util.List;

public class DiscoverStyleAdapter extends RecyclerView.Adapter<DiscoverStyleAdapter.MainViewHolder> {

    public final AppComponent viewModel;
    public final AppComponent mediaRepository;
    public final GenreAdapter repository;
    public final androidx.lifecycle.MutableLiveData<String> selectedGenre = new androidx.lifecycle.MutableLiveData<>();
    public List<Genre> genres;
    public Context context;

    public DiscoverStyleAdapter(AppComponent viewModel, GenreAdapter repository) {
        new androidx.lifecycle.MutableLiveData<String>();
        this.viewModel = viewModel;
        // Both fields refer to the one constructor argument, so state changed through either one
        // is seen through the other.
        this.mediaRepository = viewModel;
        this.repository = repository;
    }

    @Override
    public final int getItemCount() {
        // There are zero rows until genres is assigned.
        return genres != null ? genres.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final MainViewHolder holder, int position) {
        Genre genre = genres.get(position);
        CardItemBinding binding = holder.binding;
        // The title is set first. The placeholder drawable then shows until the genre image path
        // loads, and fetched images are cached on disk.
        binding.titleView.setText(genre.getName());
        ((RequestBuilder<?>) Glide.with(context)
                .asDrawable()
                .load(genre.getImagePath()))
                .centerCrop()
                .placeholder(R.drawable.discover_placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(binding.imageView);

        binding.cardView.setOnClickListener(new GenreClickListener(holder, genre));

    }

    @NonNull @Override public final MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates row_discover_style through data binding, with no binding component.
        CardItemBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_discover_style, parent, false, null);
        return new MainViewHolder(binding);
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        public static int DEFAULT_VALUE;
        public final DiscoverStyleAdapter adapter = DiscoverStyleAdapter.this;
        public final PagedList.Config config;
        public final CardItemBinding binding;

        /**
         * Each holder builds its own paging config when it is created. With page size, prefetch
         * distance and initial load hint all set to 12, the first load asks for 12 items, and the
         * next page is requested once access comes within 12 items of the end.
         */
        public MainViewHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            // Paging configuration with placeholders and a size of 12
            PagedList.Config.Builder builder = new PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);
            config = builder.build();
            this.binding = binding;
        }

    }


}
