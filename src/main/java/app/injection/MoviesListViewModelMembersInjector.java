/*
 * Injects a UserMoviesFragment and builds the MoviesListViewModel it is given. Direct fields are
 * filled first from the component's providers. A new MoviesListViewModel is then constructed from
 * viewModelDependenciesProvider, historyCleaner and sharedPreferencesProvider values, has two
 * fields set from further get calls, and is stored in t.viewModel last. UserMoviesFragmentFactory
 * returns this injector.
 */
package app.injection;

import android.content.SharedPreferences;

import app.paging2.AppComponent;
import app.ui.favourites.UserMoviesFragment;
import com.milevan.ui.viewmodels.MoviesListViewModel;
import dagger.android.AndroidInjector;
import app.settings.AdSettings;
import prefs.AppPreferences;
import managers.HistoryCleaner;
import managers.PreferencesCache;

public final class MoviesListViewModelMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public MoviesListViewModelMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        UserMoviesFragment t = (UserMoviesFragment) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.favoriteRepository = ApplicationComponent.injectSettingsHelper(mApplicationComponent);
        t.appComponent = mApplicationComponent.viewModelDependenciesProvider.get();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        t.adSettings = mApplicationComponent.adSettings.get();
        AppComponent dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        HistoryCleaner historyCleaner = mApplicationComponent.historyCleaner.get();
        PreferencesCache preferencesCache = mApplicationComponent.preferencesCache.get();
        SharedPreferences sharedPreferences = mApplicationComponent.sharedPreferencesProvider.get();
        AppPreferences appPreferences = mApplicationComponent.appPreferences.get();
        // The view model is created on each inject call, so each injected fragment gets its own
        // instance rather than one shared through a provider.
        MoviesListViewModel viewModel = new MoviesListViewModel(dependencies, historyCleaner, sharedPreferences);
        // historyCleaner and sharedPreferences are set from a second get on the same providers
        // used for the constructor arguments.
        viewModel.historyCleaner = mApplicationComponent.historyCleaner.get();
        appPreferences = mApplicationComponent.appPreferences.get();
        viewModel.sharedPreferences = mApplicationComponent.sharedPreferencesProvider.get();
        AdSettings adSettings = mApplicationComponent.adSettings.get();
        preferencesCache = mApplicationComponent.preferencesCache.get();
        // Assigned only after the view model's fields are set, so the fragment receives it fully
        // populated.
        t.viewModel = viewModel;
    }
}
