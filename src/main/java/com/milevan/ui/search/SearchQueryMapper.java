/*
 * Turns each search query string into an Observable of search results, as the mapping function of
 * an RxJava chain on the discover screen. apply first records queries of at least three characters
 * after trimming in a persisted recent-search history owned by the suggestion adapter. It then
 * calls the search API with the query and the configured API key on the IO scheduler. A missing
 * query, settings or view model yields a single empty SearchResponse instead of an error.
 */
package com.milevan.ui.search;

import com.milevan.ui.viewmodels.SearchViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.model.search.SearchResponse;

public final class SearchQueryMapper implements io.reactivex.functions.Function<Object, io.reactivex.ObservableSource<SearchResponse>> {
    public final DiscoverFragment fragment;

    public SearchQueryMapper(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override // rq.d_2
    public final io.reactivex.ObservableSource<SearchResponse> apply(Object obj) {
        String query = (String) obj;
        DiscoverFragment discoverFragment = this.fragment;
        // Returning a one-item Observable instead of throwing keeps the query stream running when
        // a dependency is missing.
        if (query == null || discoverFragment.appSettings == null || discoverFragment.searchViewModel == null) {
            Object[] args = new Object[0];
            timber.log.Timber.e("Query, settingsManager ou searchViewModel n\u00e3o inicializados corretamente.", args);
            return io.reactivex.Observable.just(new SearchResponse());
        }
        // Example: "  ab " trims to 2 characters and is searched but not saved, while "abc" is
        // saved.
        if (query.trim().length() >= 3) {
            AdapterSuggestionSearch suggestionAdapter = discoverFragment.getSuggestionAdapter();
            String trimmed = query.trim();
            if (trimmed != null && !trimmed.trim().isEmpty()) {
                List<String> history = suggestionAdapter.loadSuggestions();
                AdapterSuggestionSearch.SearchObject searchObject = suggestionAdapter.new SearchObject();
                if (history == null) {
                    history = new ArrayList<>();
                }
                searchObject.history = history;
                // Removing an existing copy before appending moves a repeated query to the newest
                // end instead of storing it twice. Example: [a, b, c] plus b becomes [a, c, b].
                if (history.contains(trimmed)) {
                    history.remove(trimmed);
                }
                history.add(trimmed);
                // keep only the 8 most recent queries
                if (history.size() > 8) {
                    // The list held at most 8 before the append, so one removal of index 0, the
                    // oldest, restores the cap.
                    history.remove(0);
                }
                // The whole wrapper object, not just the list, is serialized with Gson under
                // _SEARCH_HISTORY_KEY, replacing the previous history. apply writes
                // asynchronously.
                String json = new Gson().toJson(searchObject, AdapterSuggestionSearch.SearchObject.class);
                suggestionAdapter.prefs.edit().putString("_SEARCH_HISTORY_KEY", json).apply();
            }
        }
        SearchViewModel searchViewModel = discoverFragment.searchViewModel;
        String apiKey = discoverFragment.appSettings.getSettings().apiKey;
        // The untrimmed query is sent to the API. subscribeOn moves the network call off the
        // thread that emits queries.
        return searchViewModel.mediaRepository.apiService.search(query, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
