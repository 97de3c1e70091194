/*
 * Applies a genre choice in MoviesBrowseFragment. It hides the placeholder, shows progress, shows
 * the name and stores the genre id. It then observes the paged "movie" results that
 * GenresPagingFactory builds for that id, delivering them to GridListObserver.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.milevan.data.model.genres.Genre;
import com.milevan.ui.viewmodels.GenresViewModel;
import ui.paging.GenresPagingFactory;

/**
 * Genre spinner for MoviesBrowseFragment, observed through the fragment's
 * getViewLifecycleOwner(). The initial selection a Spinner reports also triggers a load.
 */
public final class GenreSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final MoviesBrowseFragment fragment;
    /**
     * A single instance serves every selection this listener receives.
     */
    private final app.listeners.FollowedSource genreResults = new app.listeners.FollowedSource();

    public GenreSpinnerListener2(MoviesBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.placeholder.setVisibility(View.GONE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        // The spinner's adapter must hold Genre items, or this cast throws ClassCastException.
        Genre item = (Genre) parent.getItemAtPosition(position);
        int genreId = item.getId();
        String itemName = item.getName();
        fragment.binding.selectedGenre.setText(itemName);
        // The id is stored as text, for example 12 becomes "12", and switchMap passes it to
        // GenresPagingFactory.
        fragment.viewModel.genreId.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        genreResults.observe(Transformations.switchMap(viewModel.genreId, new GenresPagingFactory(viewModel, "movie")), fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
