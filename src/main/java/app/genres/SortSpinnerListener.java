/*
 * Handles the sort spinner on the anime GenresFragment. Positions 0 to 4 set the label and observe
 * the latest, popular, top rated, recent or featured anime list through one FollowedSource.
 * Position 2 uses ObserverDispatcher with id 0, which submits to the same adapter through this
 * listener's parent. The other positions use a GridListObserver with the adapter and binding.
 * Positions above 4 do nothing.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;


public final class SortSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final GenresFragment parent;
	private final app.listeners.FollowedSource sortSource = new app.listeners.FollowedSource();

	public SortSpinnerListener(GenresFragment genresFragment) {
		this.parent = genresFragment;
	}

	@Override
	public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
		GenresFragment genresFragment = this.parent;
		switch (i) {
			case 0:
				String str = genresFragment.genreLabels.get(0);
				genresFragment.binding.selectedSort.setText(str);
				// Each selection adds a new observer for the view lifecycle. The observer from
				// the earlier pick is removed first, so only one source stays active.
				sortSource.observe(genresFragment.viewModel.latestAnimes, genresFragment.getViewLifecycleOwner(), new GridListObserver(genresFragment.adapter, genresFragment.binding));
				break;
			case 1:
				String str2 = genresFragment.genreLabels.get(1);
				genresFragment.binding.selectedSort.setText(str2);
				sortSource.observe(genresFragment.viewModel.popularAnimes, genresFragment.getViewLifecycleOwner(), new GridListObserver(genresFragment.adapter, genresFragment.binding));
				break;
			case 2:
				String str3 = genresFragment.genreLabels.get(2);
				genresFragment.binding.selectedSort.setText(str3);
				// ObserverDispatcher id 0 only submits the list to parent.adapter; it is not given
				// the binding that GridListObserver receives.
				sortSource.observe(genresFragment.viewModel.topRatedAnimes, genresFragment.getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
				break;
			case 3:
				String str4 = genresFragment.genreLabels.get(3);
				genresFragment.binding.selectedSort.setText(str4);
				sortSource.observe(genresFragment.viewModel.recentAnimes, genresFragment.getViewLifecycleOwner(), new GridListObserver(genresFragment.adapter, genresFragment.binding));
				break;
			case 4:
				String str5 = genresFragment.genreLabels.get(4);
				genresFragment.binding.selectedSort.setText(str5);
				sortSource.observe(genresFragment.viewModel.featuredAnimes, genresFragment.getViewLifecycleOwner(), new GridListObserver(genresFragment.adapter, genresFragment.binding));
				break;
		}
	}

	/**
	 * With nothing selected, the grid keeps the list of the last pick.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
