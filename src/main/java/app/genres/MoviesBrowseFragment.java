/*
 * Builds the movies browse screen on the layout_genres binding. Five sort labels fill the sort
 * selector, GenresViewModel fetches genres, and GenresLoadedObserver fills the genre spinner with
 * GenreSpinnerListener2 as its selection handler. Both picker listeners receive this fragment and
 * read binding, viewModel, adapter and filterLabels from its public fields. The grid adapter is
 * made once and reattached when the view is recreated.
 */
package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.milevan.R;
import com.milevan.di.Injectable;
import com.milevan.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutGenresBinding;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

/** Movies tab of the full browse layout: a genre picker, a sort picker and the paged grid. */
public class MoviesBrowseFragment extends Fragment implements Injectable {
    public LayoutGenresBinding binding;
    /**
     * Must be set before onCreateView, because ViewModelProvider uses it there.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public MediaGridAdapter adapter;
    /**
     * This order fixes the positions the sort listener receives: 0 for latest added through 4 for
     * by views.
     */
    public List<String> filterLabels;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        filterLabels = new ArrayList<>();
        filterLabels.add(getString(R.string.latest_added));
        filterLabels.add(getString(R.string.discover_popular));
        filterLabels.add(getString(R.string.by_rating));
        filterLabels.add(getString(R.string.by_year));
        filterLabels.add(getString(R.string.by_views));
        binding.hiddenView.setVisibility(View.GONE);
        // The two buttons open their pickers by forwarding a click to them.
        binding.startButton.setOnClickListener(v -> binding.spinner.performClick());
        binding.endButton.setOnClickListener(v -> binding.sortSelector.performClick());
        binding.sortSelector.setItem(filterLabels);
        // The sort picker starts on latest added, position 0.
        binding.sortSelector.setSelection(0);
        binding.sortSelector.setOnItemSelectedListener(new TabSelectListener(this));
        viewModel.fetchGenres();
        // Observing with the view's lifecycle means a recreated view starts with a fresh observer,
        // and the old one is removed when its view is destroyed.
        viewModel.genres.observe(getViewLifecycleOwner(), new GenresLoadedObserver(binding, new GenreSpinnerListener2(this)));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // Three columns match the layout manager's span count; the spacing is 0 dp converted to
        // pixels.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(requireActivity(), 0)));
        // The adapter is kept while the fragment lives and attached to each new RecyclerView, so
        // it is created only on the first view.
        if (adapter == null) adapter = new MediaGridAdapter(requireActivity().getApplication(), viewModel.repository.settings);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
