/*
 * Page-keyed source of Media for one query, fetched in numbered pages through
 * ApiClient.getService(). loadInitial requests page 1, and loadAfter and loadBefore request
 * params.key. Each load stores its call in currentRequest and enqueues it with a callback that
 * delivers the results together with the adjacent page key. The feed flags pick the endpoint, and
 * the API key is read from settings on every request.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import api.ApiClient;
import api.ApiService;

import prefs.AppPreferences;

import com.milevan.data.local.entity.Media;

import androidx.paging.PageKeyedDataSource;

import responses.GenreResponse;

public final class MediaPositionalDataSource extends PageKeyedDataSource<Integer, Media> {

		public final String query;
		/**
		 * usePrimaryFeed is tested first, so it wins when both flags are true; with both false,
		 * the show endpoint is used.
		 */
		public final boolean useSecondaryFeed, usePrimaryFeed;
		public final AppPreferences settings;
		/**
		 * Holds only the most recent call, since each load overwrites it.
		 */
		public retrofit2.Call<GenreResponse> currentRequest;

		public MediaPositionalDataSource(String query, AppPreferences settings, boolean useSecondaryFeed, boolean usePrimaryFeed) {
			this.settings = settings;
			this.query = query;
			this.useSecondaryFeed = useSecondaryFeed;
			this.usePrimaryFeed = usePrimaryFeed;
		}

		@Override
		public final void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Media> callback) {
        ApiService secondaryService = null;
        ApiService primaryService = null;
        ApiService tertiaryService = null;

        // Primary uses getGenreMediaNames, secondary uses getNetworkMediaNames, and otherwise
        // getNetworkMediaShow; each takes the query, the current API key and the page number.
        if (usePrimaryFeed) {
            primaryService = ApiClient.getService();
            // The API key is read at request time, so a key changed in settings applies from the
            // next page loaded.
            currentRequest = primaryService.getGenreMediaNames(query, settings.getSettings().getApiKey(), params.key);
        } else if (useSecondaryFeed) {
            secondaryService = ApiClient.getService();
            currentRequest = secondaryService.getNetworkMediaNames(query,  settings.getSettings().getApiKey(), params.key);
        } else {
            tertiaryService = ApiClient.getService();
            currentRequest = tertiaryService.getNetworkMediaShow(query, settings.getSettings().getApiKey(), params.key);
        }

        // MediaBeforeLoadCallback reports key + 1, so after page 2 loads, the next loadAfter asks
        // for page 3.
        currentRequest.enqueue(new MediaBeforeLoadCallback(params, callback));
    }

		@Override
    public final void loadBefore(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Media> callback) {

        ApiService secondaryService = null;
        ApiService primaryService = null;
        ApiService tertiaryService = null;

        // Uses the same feed selection and arguments as loadAfter; only the callback differs.
        if (usePrimaryFeed) {
            primaryService = ApiClient.getService();
            currentRequest = primaryService.getGenreMediaNames(query, settings.getSettings().getApiKey(), params.key);
        } else if (useSecondaryFeed) {
            secondaryService = ApiClient.getService();
            currentRequest = secondaryService.getNetworkMediaNames(query,  settings.getSettings().getApiKey(), params.key);
        } else {
            tertiaryService = ApiClient.getService();
            currentRequest = tertiaryService.getNetworkMediaShow(query, settings.getSettings().getApiKey(), params.key);
        }

		// MediaAfterLoadCallback reports key - 1, or null at page 1, so key 3 leads to a later
		// request for page 2, and page 1 ends backward loading.
		currentRequest.enqueue(new MediaAfterLoadCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Media> callback) {

        ApiService secondaryService = null;
        ApiService primaryService = null;
        ApiService tertiaryService = null;
        // The first page number is fixed at 1 whatever the initial load parameters hold.
        Integer startPage = 1;

        if (usePrimaryFeed) {
            primaryService = ApiClient.getService();
            currentRequest = primaryService.getGenreMediaNames(query, settings.getSettings().getApiKey(), startPage);
        } else if (useSecondaryFeed) {
            secondaryService = ApiClient.getService();
            currentRequest = secondaryService.getNetworkMediaNames(query,  settings.getSettings().getApiKey(), startPage);
        } else {
            tertiaryService = ApiClient.getService();
            currentRequest = tertiaryService.getNetworkMediaShow(query, settings.getSettings().getApiKey(), startPage);
        }

        // MediaInitialLoadCallback reports no previous key and 2 as the next key, matching this
        // start page.
        currentRequest.enqueue(new MediaInitialLoadCallback(callback));
    }
}
