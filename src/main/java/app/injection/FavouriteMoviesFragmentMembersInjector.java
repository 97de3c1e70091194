/*
 * Sets five fields of a FavouriteMoviesFragment from one ApplicationComponent, in order, taking
 * favoriteRepository from a static helper and the rest from provider fields.
 */
package app.injection;

import app.paging2.AppComponent;
import app.ui.favourites.FavouriteMoviesFragment;
import dagger.android.AndroidInjector;

public final class FavouriteMoviesFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public FavouriteMoviesFragmentMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    FavouriteMoviesFragment target = (FavouriteMoviesFragment) arg;
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    AppComponent dependencies = component.viewModelDependenciesProvider.get();
    target.animeLocalSource = component.videoSourceProvider.get();
    // injectSettingsHelper is a static call taking the whole component, the same one that supplies
    // AnimeDetailsFragment's repository and WatchedMoviesFragment's favoriteRepository.
    target.favoriteRepository = ApplicationComponent.injectSettingsHelper(component);
    target.appPreferences = component.appPreferencesProvider.get();
    target.adSettings = component.adSettingsProvider.get();
  }
}
