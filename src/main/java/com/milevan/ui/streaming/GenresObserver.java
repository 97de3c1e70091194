/*
 * Reacts to a genres result for the streaming fragment. A non-empty list shows the recycler view,
 * fills the genre spinner, selects the first entry and only then attaches the selection listener.
 * An empty list instead shows the no-results layout and hides the progress bar.
 */
package com.milevan.ui.streaming;

import android.view.View;
import androidx.lifecycle.Observer;

import com.milevan.data.model.genres.GenresByID;

public final class GenresObserver implements Observer {

	public final StreamingFragment fragment;

	public GenresObserver(StreamingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		StreamingFragment fragment = this.fragment;
		GenresByID genresbyid = (GenresByID) obj;
		if (!genresbyid.getGenres().isEmpty()) {
			fragment.binding.recyclerView.setVisibility(View.VISIBLE);
			fragment.binding.genreSpinner.setItem(genresbyid.getGenres());
			fragment.binding.genreSpinner.setSelection(0);
			fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(fragment));
		} else {
			fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
			fragment.binding.progressBar.setVisibility(View.GONE);
		}
	}
}
