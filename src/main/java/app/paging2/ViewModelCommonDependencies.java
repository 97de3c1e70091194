package app.paging2;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the {@link FavoriteRepository} the account view models share, in the component's argument
 * order. Its requests go through the service that carries the user's token.
 */
public final class ViewModelCommonDependencies implements Factory<FavoriteRepository> {

    private final Provider<ApiService> authApi;
    private final Provider<AppComponent> dependencies;
    private final Provider<?> adSettings;

    public ViewModelCommonDependencies(Provider<ApiService> api, Provider<?> adSettings, Provider<ApiService> api1,
                                       Provider<AppComponent> dependencies, Provider<ApiService> authApi,
                                       Provider<?> adSettings1, Provider<AppComponent> dependencies1) {
        this.authApi = authApi;
        this.dependencies = dependencies;
        this.adSettings = adSettings;
    }

    @Override
    public FavoriteRepository get() {
        AppComponent appComponent = dependencies.get();
        FavoriteRepository repository = new FavoriteRepository(authApi.get(), authApi.get(), appComponent);
        repository.favoriteDao = appComponent.favoriteDao;
        repository.adSettings = (app.settings.AdSettings) adSettings.get();
        return repository;
    }
}
