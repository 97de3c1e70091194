/*
 * Handles a genre pick on the series genres screen. It hides the spinner, shows the grid and
 * writes the genre id into the view model's genreId LiveData. It then observes a switchMap of that
 * LiveData through GenresPagingFactory with type "serie". Results reach the fragment through
 * SearchResultObserver, which also gets the genre name for its no-results text.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.milevan.data.model.genres.Genre;
import com.milevan.ui.viewmodels.GenresViewModel;
import ui.paging.GenresPagingFactory;

public final class GenreSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresAnimatedFragment parent;
    private final app.listeners.FollowedSource genreResults = new app.listeners.FollowedSource();

    public GenreSelectListener(GenresAnimatedFragment genresAnimatedFragment) {
        this.parent = genresAnimatedFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        this.parent.binding.genreSpinner.setVisibility(View.GONE);
        this.parent.binding.recyclerView.setVisibility(View.VISIBLE);
        Genre selectedItem = (Genre) adapterView.getItemAtPosition(i);
        int genreId = selectedItem.getId();
        String genreName = selectedItem.getName();
        this.parent.binding.selectedGenre.setText(genreName);
        // The id is stored as text; for example, a Genre with id 28 sets "28". setValue needs the
        // main thread, which spinner callbacks run on.
        this.parent.viewModel.genreId.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = this.parent.viewModel;
        // switchMap re-runs the factory whenever genreId changes, so a later id replaces the
        // earlier paged source.
        genreResults.observe(Transformations.switchMap(viewModel.genreId, new GenresPagingFactory(viewModel, "serie")), this.parent.getViewLifecycleOwner(), new SearchResultObserver(this, genreName));
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
