/*
 * Reacts to a genres load by either showing the no-results layout or filling the genre spinner and
 * attaching the selection listener.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;

import com.milevan.data.model.genres.GenresByID;

import app.databinding.LayoutGenresBinding;

/** Fills a genres tab's genre picker; the picker's selection pages that genre into the grid. */
public final class GenresLoadedObserver implements Observer<GenresByID> {
    public final LayoutGenresBinding binding;
    public final AdapterView.OnItemSelectedListener listener;

    public GenresLoadedObserver(LayoutGenresBinding binding, AdapterView.OnItemSelectedListener listener) {
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onChanged(GenresByID genres) {
        // A null response, a null list and an empty list all show the empty layout. The spinner
        // keeps whatever items it had.
        if (genres == null || genres.getGenres() == null || genres.getGenres().isEmpty()) {
            binding.noResultsLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.noResultsLayout.setVisibility(View.GONE);
        binding.genreSpinner.setItem(genres.getGenres());
        // The listener is set after the items, and each non-empty result sets both again.
        binding.genreSpinner.setOnItemSelectedListener(listener);
    }
}
