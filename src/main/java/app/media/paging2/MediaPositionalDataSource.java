package app.media.paging2;

import androidx.annotation.NonNull;

import api.ApiClient;
import api.ApiService;

import appsettings.AppPreferences;

import com.milevan.data.local.entity.Media;

import app.paging.t_2;
import app.paging.u_2;
import app.paging.v_2;

import responses.GenreResponse;

/**
 * Pages results for one query from one of three endpoints, chosen by the two flags. usePrimaryFeed
 * wins when both flags are set, and neither flag selects getNetworkMediaShow. currentRequest holds
 * only the most recent call.
 */
public final class MediaPositionalDataSource extends t_2<Integer, Media> {

		public final String query;
		public final boolean useSecondaryFeed, usePrimaryFeed;
		public final AppPreferences settings;
		public qz.b_2<GenreResponse> currentRequest;

		public MediaPositionalDataSource(String query, AppPreferences settings, boolean useSecondaryFeed, boolean usePrimaryFeed) {
			this.settings = settings;
			this.query = query;
			this.useSecondaryFeed = useSecondaryFeed;
			this.usePrimaryFeed = usePrimaryFeed;
		}

		@Override
		public final void c(@NonNull t_2.d_2 params, @NonNull final u_2 callback) {
        ApiService secondaryService = null;
        ApiService primaryService = null;
        ApiService tertiaryService = null;

        if (usePrimaryFeed) {
            primaryService = (ApiService) ApiClient.getService();
            currentRequest = primaryService.getGenreMediaNames(query, settings.getProfile().id, (Integer) params.a);
        } else if (useSecondaryFeed) {
            secondaryService = (ApiService) ApiClient.getService();
            currentRequest = secondaryService.getNetworkMediaNames(query,  settings.getProfile().id, (Integer) params.a);
        } else {
            tertiaryService = (ApiService) ApiClient.getService();
            currentRequest = tertiaryService.getNetworkMediaShow(query, settings.getProfile().id, (Integer) params.a);
        }

        currentRequest.m(new MediaBeforeLoadCallback(params, callback));
    }

		@Override
    public final void d(@NonNull t_2.d_2 params, @NonNull final u_2 callback) {

        ApiService secondaryService = null;
        ApiService primaryService = null;
        ApiService tertiaryService = null;

        if (usePrimaryFeed) {
            primaryService = (ApiService) ApiClient.getService();
            currentRequest = primaryService.getGenreMediaNames(query, settings.getProfile().id, (Integer) params.a);
        } else if (useSecondaryFeed) {
            secondaryService = (ApiService) ApiClient.getService();
            currentRequest = secondaryService.getNetworkMediaNames(query,  settings.getProfile().id, (Integer) params.a);
        } else {
            tertiaryService = (ApiService) ApiClient.getService();
            currentRequest = tertiaryService.getNetworkMediaShow(query, settings.getProfile().id, (Integer) params.a);
        }

		currentRequest.m(new MediaAfterLoadCallback(params, callback));
    }

    @Override
    public final void e(@NonNull t_2.c_2 params, @NonNull final v_2 callback) {

        ApiService secondaryService = null;
        ApiService primaryService = null;
        ApiService tertiaryService = null;
        // Numbering starts at 1, the same floor at which the after-load path stops.
        Integer startPage = 1;

        if (usePrimaryFeed) {
            primaryService = (ApiService) ApiClient.getService();
            currentRequest = primaryService.getGenreMediaNames(query, settings.getProfile().id, startPage);
        } else if (useSecondaryFeed) {
            secondaryService = (ApiService) ApiClient.getService();
            currentRequest = secondaryService.getNetworkMediaNames(query,  settings.getProfile().id, startPage);
        } else {
            tertiaryService = (ApiService) ApiClient.getService();
            currentRequest = tertiaryService.getNetworkMediaShow(query, settings.getProfile().id, startPage);
        }

        currentRequest.m(new MediaInitialLoadCallback(callback));
    }
}
