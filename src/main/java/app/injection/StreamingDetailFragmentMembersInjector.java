/*
 * Injects five fields into a StreamingDetailFragment from the component: the view-model factory,
 * dependencies, preferences, a repository and the ad settings.
 */
package app.injection;

import app.ui.favourites.StreamingDetailFragment;
import dagger.android.AndroidInjector;

public final class StreamingDetailFragmentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public StreamingDetailFragmentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    StreamingDetailFragment streamingDetailFragment = (StreamingDetailFragment) instance;
    streamingDetailFragment.viewModelFactory = component.viewModelFactory.get();
    streamingDetailFragment.appComponent = component.viewModelDependenciesProvider.get();
    streamingDetailFragment.appPreferences = component.appPreferences.get();
    // favoriteRepository is produced by the static injectSettingsHelper call on the component.
    // MovieDetailsMembersInjector uses the same source for episodeAdapter.
    streamingDetailFragment.favoriteRepository = ApplicationComponent.injectSettingsHelper(component);
    streamingDetailFragment.adSettings = component.adSettings.get();
  }
}
