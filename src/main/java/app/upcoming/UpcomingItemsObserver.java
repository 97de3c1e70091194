/*
 * LiveData observer for the upcoming screen. A HomeData value fills the adapter's items, context
 * and settings and redraws it. It then hides the spinner and shows the empty message only when no
 * items came back.
 */
package app.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import app.model2.HomeData;
import upcoming.UpcomingAdapter;

/** Hands the fetched upcoming titles to the carousel and ends the loading state. */
public final class UpcomingItemsObserver implements Observer<Object> {
    public final UpcomingFragment fragment;
    public final UpcomingAdapter adapter;

    public UpcomingItemsObserver(UpcomingFragment fragment, UpcomingAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        // Values of any other type are ignored, and so is any call while the fragment has no
        // binding.
        if (!(value instanceof HomeData) || fragment.getBinding() == null) return;
        adapter.items = ((HomeData) value).getUpcoming();
        adapter.context = fragment.requireActivity();
        adapter.settingsManager = fragment.fetcher;
        adapter.notifyDataSetChanged();
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        // Read after the new items are set, so an empty upcoming list shows the no-results view.
        fragment.getBinding().noResults.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
