/*
 * Reacts to a genre picked in GenresPlainFragment's spinner. It hides the placeholder, shows
 * progress, shows the genre name and stores the genre id in the view model. It then observes paged
 * "movie" results for that id through a switchMap with GenresPagingFactory, and GridListObserver
 * displays them. Each new source goes through this listener's single FollowedSource, tied to the
 * fragment's view lifecycle.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.milevan.data.model.genres.Genre;
import com.milevan.ui.viewmodels.GenresViewModel;
import ui.paging.GenresPagingFactory;

public final class GenreSelectListener2 implements AdapterView.OnItemSelectedListener {
        public final GenresPlainFragment fragment;
        /**
         * One instance is kept for the listener's whole life and receives the new switchMap source
         * on every selection.
         */
        private final app.listeners.FollowedSource genreResults = new app.listeners.FollowedSource();

        public GenreSelectListener2(GenresPlainFragment fragment) {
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
            // The id is set before the switchMap is built, so the new source starts from it; for
            // example, genre 28 is stored as "28".
            fragment.viewModel.genreId.setValue(String.valueOf(genreId));
            GenresViewModel viewModel = fragment.viewModel;
            genreResults.observe(Transformations.switchMap(viewModel.genreId, new GenresPagingFactory(viewModel, "movie")), fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
