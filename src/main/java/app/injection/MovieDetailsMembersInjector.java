/*
 * Populates a MovieDetailsActivity with settings, helpers and repositories from the component,
 * then calls two setters for the ad settings and the keep-alive value.
 */
package app.injection;

import com.milevan.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;

public final class MovieDetailsMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public MovieDetailsMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) instance;
    movieDetailsActivity.viewModelFactory = component.viewModelFactory.get();
    movieDetailsActivity.preferences = component.sharedPreferences.get();
    // Some bindings are resolved but not kept.
    component.sharedPreferencesEditor.get();
    movieDetailsActivity.appSettings = component.appPreferences.get();
    ApplicationComponent.playerHelper(component);
    component.apiKey.get();
    // episodeAdapter is filled by the static injectSettingsHelper method, not by a provider.
    // StreamingDetailFragmentMembersInjector uses the same call for favoriteRepository.
    movieDetailsActivity.episodeAdapter = ApplicationComponent.injectSettingsHelper(component);
    movieDetailsActivity.appComponent = component.viewModelDependenciesProvider.get();
    movieDetailsActivity.helper = component.downloadDaoProvider.get();
    movieDetailsActivity.urlResolver = component.urlResolverProvider.get();
    movieDetailsActivity.preferencesCache = component.preferencesCacheProvider.get();
    movieDetailsActivity.actionHandler = component.actionHandlerProvider.get();
    movieDetailsActivity.historyCleaner = component.historyCleaner.get();
    component.castViewModel.get();
    // The last two values go through setters, not field writes. Any logic in those setters
    // therefore runs during injection, after all the plain fields are set.
    movieDetailsActivity.setAdSettings(component.adSettingsProvider.get());
    // The stored licence result, as the sibling screens take it (AnimeDetailsMembersInjector).
    movieDetailsActivity.setKeepAlive(component.isActiveProvider.get());
  }
}
