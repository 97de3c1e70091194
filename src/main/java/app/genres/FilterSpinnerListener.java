package app.genres;

import android.view.View;
import android.widget.AdapterView;


/**
 * Series sort picker. Position i sets genreLabels[i] as the label and observes latest, popular,
 * top rated, recent or featured series, in that order. genreLabels needs five entries; other
 * positions do nothing.
 */
public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final GenresAnimatedFragment parent;
	private GridListObserver currentObserver;

	public FilterSpinnerListener(GenresAnimatedFragment genresAnimatedFragment) {
		this.parent = genresAnimatedFragment;
	}

	@Override
	public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
		GenresAnimatedFragment genresAnimatedFragment = this.parent;
		switch (i) {
			case 0:
				String str = (String) genresAnimatedFragment.genreLabels.get(0);
				genresAnimatedFragment.binding.selectedSort.setText(str);
				// Every selection replaces the previous grid observer for the view lifecycle.
				genresAnimatedFragment.viewModel.latestSeries.observe(genresAnimatedFragment.getViewLifecycleOwner(), nextObserver());
				break;
			case 1:
				String str2 = (String) genresAnimatedFragment.genreLabels.get(1);
				genresAnimatedFragment.binding.selectedSort.setText(str2);
				genresAnimatedFragment.viewModel.popularSeries.observe(genresAnimatedFragment.getViewLifecycleOwner(), nextObserver());
				break;
			case 2:
				String str3 = (String) genresAnimatedFragment.genreLabels.get(2);
				genresAnimatedFragment.binding.selectedSort.setText(str3);
				genresAnimatedFragment.viewModel.topRatedSeries.observe(genresAnimatedFragment.getViewLifecycleOwner(), nextObserver());
				break;
			case 3:
				String str4 = (String) genresAnimatedFragment.genreLabels.get(3);
				genresAnimatedFragment.binding.selectedSort.setText(str4);
				genresAnimatedFragment.viewModel.recentSeries.observe(genresAnimatedFragment.getViewLifecycleOwner(), nextObserver());
				break;
			case 4:
				String str5 = (String) genresAnimatedFragment.genreLabels.get(4);
				genresAnimatedFragment.binding.selectedSort.setText(str5);
				genresAnimatedFragment.viewModel.featuredSeries.observe(genresAnimatedFragment.getViewLifecycleOwner(), nextObserver());
				break;
		}
	}

	private GridListObserver nextObserver() {
		GenresAnimatedFragment genresAnimatedFragment = this.parent;
		if (this.currentObserver != null) {
			genresAnimatedFragment.viewModel.latestSeries.removeObserver(this.currentObserver);
			genresAnimatedFragment.viewModel.popularSeries.removeObserver(this.currentObserver);
			genresAnimatedFragment.viewModel.topRatedSeries.removeObserver(this.currentObserver);
			genresAnimatedFragment.viewModel.recentSeries.removeObserver(this.currentObserver);
			genresAnimatedFragment.viewModel.featuredSeries.removeObserver(this.currentObserver);
		}
		this.currentObserver = new GridListObserver(genresAnimatedFragment.adapter, genresAnimatedFragment.binding);
		return this.currentObserver;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
