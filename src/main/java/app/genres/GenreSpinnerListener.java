/*
 * Handles a genre pick on the anime GenresFragment. It hides the spinner, shows the grid, labels
 * the genre and stores its id as text in genreId. It then observes the switchMap built with
 * GenresPagingFactory and type "anime". Results go to a GridListObserver bound to the fragment's
 * adapter and binding, with no no-results text.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.milevan.data.model.genres.Genre;
import com.milevan.ui.viewmodels.GenresViewModel;
import ui.paging.GenresPagingFactory;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final GenresFragment parent;
	private final app.listeners.FollowedSource genreResults = new app.listeners.FollowedSource();

	public GenreSpinnerListener(GenresFragment mainFragment) {
		this.parent = mainFragment;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
		GenresFragment fragment = this.parent;
		fragment.binding.genreSpinner.setVisibility(View.GONE);
		fragment.binding.recyclerView.setVisibility(View.VISIBLE);
		// The cast assumes the spinner's adapter holds Genre objects; any other item type throws
		// ClassCastException.
		Genre genre = (Genre) adapterView.getItemAtPosition(i);
		int genreId = genre.getId();
		String name = genre.getName();
		fragment.binding.selectedGenre.setText(name);
		// genreId is set before observing, so once the switchMap becomes active it starts from
		// this genre's value.
		fragment.viewModel.genreId.setValue(String.valueOf(genreId));
		GenresViewModel genresViewModel = fragment.viewModel;
		// Each selection adds another observer for the view lifecycle; the observer from the
		// earlier selection is removed first.
		genreResults.observe(Transformations.switchMap(genresViewModel.genreId, new GenresPagingFactory(genresViewModel, "anime")), fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
