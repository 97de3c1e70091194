/*
 * Handles the sort spinner on the series genres screen (GenresAnimatedFragment). Each of five
 * positions shows its label from genreLabels and points the grid at one of the view model's series
 * lists. All selections go through one FollowedSource field, and a GridListObserver feeds the
 * fragment's adapter and binding. Positions above 4 change nothing.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;


public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final GenresAnimatedFragment parent;
	/**
	 * One holder per listener, so all five observe calls below go through the same FollowedSource
	 * instance.
	 */
	private final app.listeners.FollowedSource sortSource = new app.listeners.FollowedSource();

	public FilterSpinnerListener(GenresAnimatedFragment genresAnimatedFragment) {
		this.parent = genresAnimatedFragment;
	}

	@Override
	public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
		GenresAnimatedFragment genresAnimatedFragment = this.parent;
		// Position i uses label index i and one list: 0 latest, 1 popular, 2 top rated, 3 recent,
		// 4 featured. For example, position 2 shows genreLabels.get(2) and observes
		// topRatedSeries.
		switch (i) {
			case 0:
				String str = genresAnimatedFragment.genreLabels.get(0);
				genresAnimatedFragment.binding.selectedSort.setText(str);
				// Every selection replaces the previous grid observer for the view lifecycle.
				sortSource.observe(genresAnimatedFragment.viewModel.latestSeries, genresAnimatedFragment.getViewLifecycleOwner(), new GridListObserver(genresAnimatedFragment.adapter, genresAnimatedFragment.binding));
				break;
			case 1:
				String str2 = genresAnimatedFragment.genreLabels.get(1);
				genresAnimatedFragment.binding.selectedSort.setText(str2);
				sortSource.observe(genresAnimatedFragment.viewModel.popularSeries, genresAnimatedFragment.getViewLifecycleOwner(), new GridListObserver(genresAnimatedFragment.adapter, genresAnimatedFragment.binding));
				break;
			case 2:
				String str3 = genresAnimatedFragment.genreLabels.get(2);
				genresAnimatedFragment.binding.selectedSort.setText(str3);
				sortSource.observe(genresAnimatedFragment.viewModel.topRatedSeries, genresAnimatedFragment.getViewLifecycleOwner(), new GridListObserver(genresAnimatedFragment.adapter, genresAnimatedFragment.binding));
				break;
			case 3:
				String str4 = genresAnimatedFragment.genreLabels.get(3);
				genresAnimatedFragment.binding.selectedSort.setText(str4);
				sortSource.observe(genresAnimatedFragment.viewModel.recentSeries, genresAnimatedFragment.getViewLifecycleOwner(), new GridListObserver(genresAnimatedFragment.adapter, genresAnimatedFragment.binding));
				break;
			case 4:
				String str5 = genresAnimatedFragment.genreLabels.get(4);
				genresAnimatedFragment.binding.selectedSort.setText(str5);
				sortSource.observe(genresAnimatedFragment.viewModel.featuredSeries, genresAnimatedFragment.getViewLifecycleOwner(), new GridListObserver(genresAnimatedFragment.adapter, genresAnimatedFragment.binding));
				break;
		}
	}

	/**
	 * Empty on purpose in effect: the grid keeps showing the list of the last selection.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
