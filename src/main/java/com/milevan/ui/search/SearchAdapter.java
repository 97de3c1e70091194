/*
 * Binds search results into cards and picks images and labels by the media item's type string.
 * items, context and viewModel are public and filled from outside before a rebind; the observer in
 * this package sets all three from the discover fragment. viewModel supplies the default media
 * image used whenever a path is missing. Each card's favorite button gets a
 * SearchItemClickListener with its holder and item.
 */
package com.milevan.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.MovieCardBinding3;
import prefs.AppPreferences;
import app.util3.AppUtils;
import com.bumptech.glide.RequestBuilder;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    public Context context;
    public AppPreferences viewModel;
    public List<Media> items;

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public final MovieCardBinding3 binding;
        /**
         * The holder keeps its adapter, so click listeners built from a holder can reach context,
         * items and viewModel.
         */
        public final SearchAdapter adapter = SearchAdapter.this;

        public SearchViewHolder(@NonNull MovieCardBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        Media item = items.get(position);

        // True when the item has a non-empty backdrop path; otherwise the settings' default image
        // is loaded into the backdrop view.
        boolean noBackdropElseNull = item.getBackdropPath() != null && !item.getBackdropPath().isEmpty();
        if(noBackdropElseNull)
        {
            AppUtils.loadImage(context, item.getBackdropPath(), holder.binding.backdropImage);
        } else {
            AppUtils.loadPlaceholderImage(context, viewModel.getSettings().getDefaultMediaImage(), holder.binding.backdropImage);
        }

        // A missing poster falls back to the default media image through Glide directly. It loads
        // as a bitmap, shows placehoder_episodes while loading, and is cached on disk under its
        // URL alone.
        boolean condition = item.getPosterPath() != null && !item.getPosterPath().isEmpty();
        if(condition)
        {
            AppUtils.loadImage(context, item.getPosterPath(), holder.binding.posterImage);
        }else{
            ((RequestBuilder<?>) Glide.with(context)
                    .asBitmap()
                    .load(viewModel.getSettings().getDefaultMediaImage()))
                    .centerCrop()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .signature(com.bumptech.glide.signature.EmptySignature.obtain())
                    .into(holder.binding.posterImage);
        }

        // The release date is set for every type, including types that match none of the branches
        // below.
        holder.binding.yearText.setText(item.getReleaseDate());
        // Type strings are compared exactly and case-sensitively: "Streaming" is capitalized,
        // while "anime", "movie" and "serie" are lower case. So "streaming" or "Movie" match no
        // branch, and those rows keep the title, overview, rating and genre views from whatever
        // item the recycled holder showed before.
        if("Streaming".equals(item.getType())) {
            if(item.getPosterPath() != null && !item.getPosterPath().isEmpty()) {
                // For streaming items the images swap roles: the poster fills the backdrop view
                // and the backdrop fills the poster view, each with the default image as fallback.
                AppUtils.loadImage(context, item.getPosterPath(), holder.binding.backdropImage);
            } else {
                AppUtils.loadPlaceholderImage(context, viewModel.getSettings().getDefaultMediaImage(), holder.binding.backdropImage);
            }

            if(item.getBackdropPath() != null && !item.getBackdropPath().isEmpty()) {
                AppUtils.loadImage(context, item.getBackdropPath(), holder.binding.posterImage);
            } else {
                AppUtils.loadPlaceholderImage(context, viewModel.getSettings().getDefaultMediaImage(), holder.binding.posterImage);
            }
            holder.binding.titleText.setText(item.getName());
            holder.binding.overviewText.setText(item.getOverview());
            holder.binding.castText.setText(context.getResources().getString(R.string.streaming));
            holder.binding.overviewText.setText(item.getOverview());
            // Streaming rows hide the rating bar but still print the raw vote average as text.
            holder.binding.ratingBar.setVisibility(View.GONE);
            holder.binding.durationText.setText(String.valueOf(item.getVoteAverage()));
            // The genre view is hidden here and neither branch below makes it visible, so a
            // streaming row does not show its genre even when one is set.
            holder.binding.genreText.setVisibility(View.GONE);
            if(item.getGenreName()!=null)
            {
                holder.binding.genreText.setText(item.getGenreName());
            }
            else
            {
                holder.binding.genreText.setVisibility(View.GONE);
            }

        } else if("anime".equals(item.getType())) {
            holder.binding.titleText.setText(item.getName());
            holder.binding.overviewText.setText(item.getOverview());
            holder.binding.castText.setText(context.getResources().getString(R.string.animes));
            holder.binding.overviewText.setText(item.getOverview());
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            // The bar shows half the vote average: a vote average of 8.4 gives a rating of 4.2,
            // while durationText shows "8.4".
            holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
            holder.binding.durationText.setText(String.valueOf(item.getVoteAverage()));
            // The genre view is made visible again only when there is a genre name, since a
            // recycled holder may have hidden it for an earlier item.
            if(item.getGenreName()!=null)
            {
                holder.binding.genreText.setVisibility(View.VISIBLE);
                holder.binding.genreText.setText(item.getGenreName());
            }
            else
            {
                holder.binding.genreText.setVisibility(View.GONE);
            }

        } else if("movie".equals(item.getType())) {
            // Movies and series follow the anime layout; only the label string differs.
            holder.binding.titleText.setText(item.getName());
            holder.binding.overviewText.setText(item.getOverview());
            holder.binding.castText.setText(context.getResources().getString(R.string.movies));
            holder.binding.overviewText.setText(item.getOverview());
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
            holder.binding.durationText.setText(String.valueOf(item.getVoteAverage()));
            if(item.getGenreName()!=null)
            {
                holder.binding.genreText.setVisibility(View.VISIBLE);
                holder.binding.genreText.setText(item.getGenreName());
            }
            else
            {
                holder.binding.genreText.setVisibility(View.GONE);
            }

        } else if("serie".equals(item.getType())) {
            holder.binding.titleText.setText(item.getName());
            holder.binding.overviewText.setText(item.getOverview());
            holder.binding.castText.setText(context.getResources().getString(R.string.series));
            holder.binding.overviewText.setText(item.getOverview());
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
            holder.binding.durationText.setText(String.valueOf(item.getVoteAverage()));
            if(item.getGenreName()!=null)
            {
                holder.binding.genreText.setVisibility(View.VISIBLE);
                holder.binding.genreText.setText(item.getGenreName());
            }
            else
            {
                holder.binding.genreText.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on every bind, so it carries the item now shown at this
        // position.
        holder.binding.favoriteButton.setOnClickListener(new SearchItemClickListener(holder, item));
    }

    @NonNull @Override public final SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieCardBinding3 binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_suggest2, parent, false, null);
        return new SearchViewHolder(binding);
    }

}
