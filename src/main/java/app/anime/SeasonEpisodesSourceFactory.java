/*
 * Supplies a paged list with one anime season's episodes, fetched by a blocking call on the paging
 * loader's thread. create builds a fresh PageKeyedDataSource each time, as the paging library asks
 * for a new source after every invalidation. loadInitial gathers the episodes and passes null keys
 * in both directions. A runtime error during the fetch yields an empty list instead of reaching
 * the caller.
 */
package app.anime;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.model2.HomeData;
import episodes.Episode;
import prefs.AppPreferences;

/**
 * Data source factory of one anime season's episodes (route animes/season/{id}/{code}). The route
 * answers the whole season at once, so the list has a single page.
 */
public final class SeasonEpisodesSourceFactory extends DataSource.Factory<Integer, Episode> {
    public final String seasonId;
    public final AppPreferences settings;

    public SeasonEpisodesSourceFactory(String seasonId, AppPreferences settings) {
        this.seasonId = seasonId;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Episode> create() {
        return new PageKeyedDataSource<Integer, Episode>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Episode> callback) {
                List<Episode> episodes = new ArrayList<>();
                try {
                    // blockingFirst waits for the first emission; the API key is read from stored
                    // settings on each load.
                    HomeData season = ApiClient.getService().getAnimeSeason(seasonId, settings.getSettings().getApiKey()).blockingFirst();
                    // A season with no episode list gives an empty page rather than a null result.
                    if (season.getEpisodes() != null) episodes.addAll(season.getEpisodes());
                } catch (RuntimeException e) {
                    timber.log.Timber.e(e);
                }
                // Null previous and next keys tell paging there is nothing before or after, so
                // loadBefore and loadAfter are not expected to run.
                callback.onResult(episodes, null, null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Episode> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Episode> callback) {
            }
        };
    }
}
