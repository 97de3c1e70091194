package app.paging2;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import api.ApiService;

import app.data.MediaDao;
import app.settings.AdSettings;

/**
 * The user's account side of the API (favourites, watchlist, profiles, devices), with the local
 * favourites DAO. The API fields are one service under the names the screens use.
 */
public class FavoriteRepository {

    public final ApiService api;
    public final ApiService apiService;
    public final ApiService dao;
    public final ApiService authRequestInterface;
    public final ApiService mediaRepository;
    public final MutableLiveData<String> userId = new MutableLiveData<>();
    public MediaDao favoriteDao;
    public AppComponent dependencies;
    /** The token store the server favourites pages are requested with. */
    public AdSettings adSettings;
    public final PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(12).setEnablePlaceholders(false).build();

    /** Settings' "clear my list": the local favourites go (background). */
    public void clear() {
        dependencies.deleteFavorites();
    }

    public FavoriteRepository(ApiService api, ApiService apiService, AppComponent dependencies) {
        this.api = api;
        this.apiService = apiService;
        this.dao = apiService;
        this.authRequestInterface = apiService;
        this.mediaRepository = apiService;
        this.dependencies = dependencies;
    }
}
