/*
 * Observes paged genre results for the series screen. Each non-null PagedList is submitted to the
 * fragment's adapter. The no-results panel is shown with the query text when the list is empty and
 * hidden otherwise. Null emissions are ignored.
 */
package app.genres;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.AbstractCollection;
import java.util.Objects;

public final class SearchResultObserver implements Observer {
    public final String query;
    public final GenreSelectListener parent;

    public SearchResultObserver(GenreSelectListener genreSelectListener, String query) {
        this.parent = genreSelectListener;
        this.query = query;
    }

    @Override
    public final void onChanged(Object t) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) t;
        if (pagedList != null) {
            GenresAnimatedFragment fragment = this.parent.parent;
            fragment.adapter.submitList(pagedList);
            // The differ's snapshot, if any, takes precedence over its paged list
            AbstractCollection items = pagedList;
            Objects.requireNonNull(items);
            // For example, query "Drama" with an empty list shows "No Results found for Drama".
            if (items.isEmpty()) {
                fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                fragment.binding.noResultsText.setText("No Results found for " + this.query);
            } else {
                fragment.binding.noResultsLayout.setVisibility(View.GONE);
            }
        }
    }
}
