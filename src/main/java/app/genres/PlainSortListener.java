/*
 * Maps a sort picker position to one of five GenresViewModel movie lists and points the grid at
 * it. A FollowedSource held per listener swaps the observed list, so only the latest pick's
 * GridListObserver feeds fragment.adapter. fragment.genreLabels supplies the label for the chosen
 * position.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.viewmodels.GenresViewModel;

/** Movie sort picker of GenresPlainFragment: all, latest, rating, year, views (genreLabels order). */
public final class PlainSortListener implements AdapterView.OnItemSelectedListener {
    public final GenresPlainFragment fragment;
    /**
     * There is one per listener, so the swap covers only picks made through this listener.
     */
    private final app.listeners.FollowedSource current = new app.listeners.FollowedSource();

    public PlainSortListener(GenresPlainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresViewModel viewModel = fragment.viewModel;
        LiveData<PagedList<Media>> list;
        switch (position) {
            case 0: list = viewModel.moviesByLatest; break;
            case 1: list = viewModel.moviesByPopularity; break;
            case 2: list = viewModel.moviesByRating; break;
            case 3: list = viewModel.moviesByYear; break;
            case 4: list = viewModel.moviesByViews; break;
            // Positions past 4 change nothing: the label, observer and grid stay as they were.
            default: return;
        }
        // genreLabels needs at least five entries, in the same order as the cases above.
        fragment.binding.selectedSort.setText(fragment.genreLabels.get(position));
        // The previous pick's observer is removed first, so only one list fills the grid.
        current.observe(list, fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
    }

    /**
     * Clearing the selection leaves the current list in the grid.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
