/*
 * Injects a UserProfiles screen, building a FavoriteRepository the same way
 * UserDevicesManagementMembersInjector does and storing it as accountService. The remaining fields
 * come directly from component providers, several under different names: tokenStore from
 * historyCleaner, sessionStore from adSettings, userCache from appPreferences and viewModel from
 * networkMonitor.
 */
package app.injection;

import com.milevan.ui.users.UserProfiles;
import dagger.android.AndroidInjector;
import api.ApiService;
import app.paging2.FavoriteRepository;
import app.settings.AdSettings;

public final class UserProfilesMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public UserProfilesMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        UserProfiles t = (UserProfiles) association;
        ApiService apiService = mApplicationComponent.apiService.get();
        AdSettings adSettings = mApplicationComponent.adSettings.get();
        // The repository is created on each inject call from two apiService gets and one
        // viewModelDependenciesProvider value.
        FavoriteRepository repository = new FavoriteRepository(apiService, mApplicationComponent.apiService.get(), mApplicationComponent.viewModelDependenciesProvider.get());
        repository.favoriteDao = mApplicationComponent.favoriteStore.get();
        mApplicationComponent.adSettings.get();
        repository.dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        // The adSettings assigned is the one read before construction, not a later get.
        repository.adSettings = adSettings;
        t.accountService = repository;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.tokenStore = mApplicationComponent.historyCleaner.get();
        t.sessionStore = mApplicationComponent.adSettings.get();
        t.userCache = mApplicationComponent.appPreferences.get();
        t.viewModel = mApplicationComponent.networkMonitor.get();
        t.adapter = mApplicationComponent.userAdapter.get();
        t.prefsEditor = mApplicationComponent.sharedPreferencesEditorProvider.get();
    }
}
