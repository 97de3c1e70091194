/*
 * Opens the detail screen for a tapped search result, choosing it by the media's type string. The
 * types anime, movie and serie each replace fragment_container with their detail fragment. Each
 * passes the media under the key "movie" and adds the change to the back stack, so Back returns to
 * search. "Streaming" instead starts StreamingetailsActivity with the media as an extra. Matching
 * is case-sensitive, and any other type does nothing.
 */
package com.milevan.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listeners.AnimeDetailsFragment;

import ads.MovieDetailFragment;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.streaming.StreamingetailsActivity;

public final class SearchItemClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchViewHolder viewHolder;
    public final Media media;

    public SearchItemClickListener(SearchAdapter.SearchViewHolder searchViewHolder, Media media) {
        this.viewHolder = searchViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        SearchAdapter adapter = viewHolder.adapter;
        // The context must be a FragmentActivity; this cast runs before the type check, so any
        // click throws otherwise, even for Streaming items.
        FragmentActivity activity = (FragmentActivity) adapter.context;
        MovieDetailFragment movieFragment = new MovieDetailFragment();
        ValleVoFragment seriesFragment = new ValleVoFragment();
        AnimeDetailsFragment animeFragment = new AnimeDetailsFragment();
        Bundle bundle = new Bundle();

        // Calling equals on the literal means a null type matches no branch instead of throwing.
        if ("anime".equals(media.getType())) {
            bundle.putParcelable("movie", media);
            animeFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                    .replace(R.id.fragment_container, animeFragment).addToBackStack(null).commit();
        } else if ("Streaming".equals(media.getType())) {
            // Streaming items open a separate activity, so nothing is pushed onto this activity's
            // fragment back stack.
            Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        } else if ("movie".equals(media.getType())) {
            bundle.putParcelable("movie", media);
            movieFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                    .replace(R.id.fragment_container, movieFragment).addToBackStack(null).commit();
        } else if ("serie".equals(media.getType())) {
            bundle.putParcelable("movie", media);
            seriesFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                    .replace(R.id.fragment_container, seriesFragment).addToBackStack(null).commit();
        }
    }
}
