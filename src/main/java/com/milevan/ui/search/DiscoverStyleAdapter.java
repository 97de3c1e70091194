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
import app.util3.GlideRequestBuilder;
import app.util3.GlideRequestManager;

import app.paging.w_2;

import java.util.List;

/**
 * Genre cards showing each genre's name and image. Taps are handled per card by
 * GenreClickListener.
 */
public class DiscoverStyleAdapter extends RecyclerView.Adapter<DiscoverStyleAdapter.MainViewHolder> {

    public final AppComponent viewModel;
    public final GenreAdapter repository;
    public final androidx.lifecycle.p0_2<String> selectedGenre = new androidx.lifecycle.p0_2<>();
    public List<Genre> genres;
    /**
     * Must be assigned before the first bind, because onBindViewHolder passes it to Glide for
     * every card.
     */
    public Context context;

    public DiscoverStyleAdapter(AppComponent viewModel, GenreAdapter repository) {
        new androidx.lifecycle.p0_2<String>();
        this.viewModel = viewModel;
        this.repository = repository;
    }

    @Override
    public final int getItemCount() {
        return genres != null ? genres.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final MainViewHolder holder, int position) {
        // Entries must be non-null. A null genre fails on getName().
        Genre genre = genres.get(position);
        CardItemBinding binding = holder.binding;
        binding.titleView.setText(genre.getName());
        ((GlideRequestBuilder) ((GlideRequestManager) Glide.f(context))
                .j()
                .T(genre.getImagePath()))
                .a0()
                .c0(R.drawable.discover_placeholder)
                .X(hd.l_2.a)
                .O(binding.imageView);

        // A new listener on every bind, so a recycled holder acts on the genre it currently shows.
        binding.cardView.setOnClickListener(new GenreClickListener(holder, genre));

    }

    @NonNull @Override public final MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardItemBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.row_discover_style, parent, false, null);
        return new MainViewHolder(binding);
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        public final w_2.b_2 config;
        public final CardItemBinding binding;

        public MainViewHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            // Paging configuration with placeholders and a size of 12
            w_2.b_2.a_2 builder = new w_2.b_2.a_2();
            builder.d = true;
            builder.b(12);
            builder.b = 12;
            builder.c = 12;
            // Built once per holder and reused across binds, so all genres shown by one holder
            // share this config.
            config = builder.a();
            this.binding = binding;
        }

    }


}
