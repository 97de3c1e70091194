/*
 * Sets five fields of a WatchedMoviesFragment from one ApplicationComponent, mirroring
 * FavouriteMoviesFragmentMembersInjector: viewModelFactory, favoriteRepository, adSettings and
 * appPreferences come from the same sources, and appComponent holds the
 * viewModelDependenciesProvider value.
 */
package app.injection;

import app.ui.favourites.WatchedMoviesFragment;
import dagger.android.AndroidInjector;

public final class WatchedMoviesFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public WatchedMoviesFragmentMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    // Any other argument type throws ClassCastException here, before a field is set.
    WatchedMoviesFragment target = (WatchedMoviesFragment) arg;
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    target.appComponent = component.viewModelDependenciesProvider.get();
    // favoriteRepository comes from a static ApplicationComponent call, not a provider field.
    target.favoriteRepository = ApplicationComponent.injectSettingsHelper(component);
    target.adSettings = component.adSettingsProvider.get();
    target.appPreferences = component.appPreferencesProvider.get();
  }
}
