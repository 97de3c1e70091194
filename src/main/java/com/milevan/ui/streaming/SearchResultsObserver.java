/*
 * Shows a paged search result list in the streaming fragment, which it reaches through the genre
 * selection listener. A non-null list is submitted to the fragment's adapter, that adapter is set
 * on the recycler view, and the no-results views are hidden. A null list shows those views with a
 * message that names the query.
 */
package com.milevan.ui.streaming;

import android.view.View;
import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class SearchResultsObserver implements Observer {

	public final GenreSelectedListener listener;

	public final String query;

	public SearchResultsObserver(GenreSelectedListener listener, String query) {
		this.listener = listener;
		this.query = query;
	}

	@Override
	public final void onChanged(Object obj) {
		PagedList liststate = (PagedList) obj;
		StreamingFragment fragment = listener.getFragment();
		// An empty but non-null list still takes this branch, so the no-results views stay hidden.
		if (liststate != null) {
			fragment.adapter.submitList(liststate);
			// setAdapter runs on each update, so the recycler view is bound to this adapter even
			// if another one was set before.
			fragment.binding.recyclerView.setAdapter(fragment.adapter);
			fragment.binding.noResultsView.setVisibility(View.GONE);
			fragment.binding.noResultsLayout.setVisibility(View.GONE);
			fragment.binding.noResultsText.setVisibility(View.GONE);
			fragment.binding.noResultsLayout.setVisibility(View.GONE);
			fragment.binding.noResultsText.setVisibility(View.GONE);
		} else {
			fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
			fragment.binding.noResultsText.setVisibility(View.VISIBLE);
			// For a query of "drama" the text reads "No Results found for drama".
			fragment.binding.noResultsText.setText("No Results found for " + query);
			fragment.binding.noResultsView.setVisibility(View.VISIBLE);
		}
	}
}
