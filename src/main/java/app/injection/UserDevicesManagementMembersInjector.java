/*
 * Injects a UserDevicesManagement and builds the FavoriteRepository it receives. The repository is
 * constructed from two apiService gets and a viewModelDependenciesProvider value. It then has
 * favoriteDao, dependencies and adSettings set before being stored in t.repository. The remaining
 * fields come straight from providers.
 */
package app.injection;

import com.milevan.ui.devices.UserDevicesManagement;
import dagger.android.AndroidInjector;
import api.ApiService;
import app.paging2.FavoriteRepository;
import app.settings.AdSettings;
import managers.HistoryCleaner;

public final class UserDevicesManagementMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public UserDevicesManagementMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        UserDevicesManagement t = (UserDevicesManagement) association;
        ApiService apiService = mApplicationComponent.apiService.get();
        AdSettings adSettings = mApplicationComponent.adSettings.get();
        // A new FavoriteRepository is built on every inject call, so each UserDevicesManagement
        // owns its own repository instance.
        FavoriteRepository repository = new FavoriteRepository(
                apiService,
                mApplicationComponent.apiService.get(),
                mApplicationComponent.viewModelDependenciesProvider.get()
        );
        repository.favoriteDao = mApplicationComponent.favoriteStore.get();
        mApplicationComponent.adSettings.get();
        repository.dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        // adSettings here is the value fetched at the top of the method.
        repository.adSettings = adSettings;

        t.repository = repository;
        t.appPreferences = mApplicationComponent.appPreferences.get();
        HistoryCleaner historyCleaner = mApplicationComponent.historyCleaner.get();
        t.preferencesCache = mApplicationComponent.preferencesCache.get();
        t.deviceRepository = mApplicationComponent.deviceRepository.get();
    }
}
