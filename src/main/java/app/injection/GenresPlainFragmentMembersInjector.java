/*
 * Gives a GenresPlainFragment its view-model factory and genre adapter from the component. The
 * cast at entry rejects any other type.
 */
package app.injection;

import app.genres.GenresPlainFragment;
import dagger.android.AndroidInjector;

public final class GenresPlainFragmentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public GenresPlainFragmentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    GenresPlainFragment genresPlainFragment = (GenresPlainFragment) instance;
    genresPlainFragment.viewModelFactory = component.viewModelFactory.get();
    // The adapter comes from the genreAdapter provider, so whether each call yields a new adapter
    // depends on that provider's binding.
    genresPlainFragment.adapter = component.genreAdapter.get();
    // Resolved but not kept.
    component.viewModelDependenciesProvider.get();
  }
}
