/*
 * Turns a sort choice in MoviesBrowseFragment's spinner into one of the view model's five movie
 * lists. It shows that sort's label and passes the list to GridListObserver through one shared
 * FollowedSource.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;


/**
 * Sort spinner for MoviesBrowseFragment. The position picks both the label and the list observed: 0
 * latest, 1 popularity, 2 rating, 3 year, 4 views. filterLabels needs at least five entries in
 * that order; a shorter list throws IndexOutOfBoundsException when a missing position is picked.
 */
public final class TabSelectListener implements AdapterView.OnItemSelectedListener {
    public final MoviesBrowseFragment fragment;
    /**
     * Shared by all five sorts; each pick passes a different LiveData to this same instance.
     */
    private final app.listeners.FollowedSource sortSource = new app.listeners.FollowedSource();

    public TabSelectListener(MoviesBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions above 4 match no case and change nothing; for example, a sixth spinner entry
        // leaves both the label and the list as they were.
        switch (position) {
            case 0:
                    String tabName0 = fragment.filterLabels.get(0);
                    fragment.binding.sortLabel.setText(tabName0);
                    // Each observe call builds a new GridListObserver over the same adapter and
                    // binding, tied to the fragment's view lifecycle.
                    sortSource.observe(fragment.viewModel.moviesByLatest, fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
                break;
            case 1:
                    String tabName1 = fragment.filterLabels.get(1);
                    fragment.binding.sortLabel.setText(tabName1);
                    // Same steps as position 0, using the popularity list and the second label.
                    sortSource.observe(fragment.viewModel.moviesByPopularity, fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
                break;
            case 2:
                    String tabName2 = fragment.filterLabels.get(2);
                    fragment.binding.sortLabel.setText(tabName2);
                    sortSource.observe(fragment.viewModel.moviesByRating, fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
                break;
            case 3:
                    String tabName3 = fragment.filterLabels.get(3);
                    fragment.binding.sortLabel.setText(tabName3);
                    sortSource.observe(fragment.viewModel.moviesByYear, fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
                break;
            case 4:
                    String tabName4 = fragment.filterLabels.get(4);
                    fragment.binding.sortLabel.setText(tabName4);
                    sortSource.observe(fragment.viewModel.moviesByViews, fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
