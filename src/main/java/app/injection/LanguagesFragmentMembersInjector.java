/*
 * Sets viewModelFactory and viewModel of a LanguagesFragment from one ApplicationComponent; the
 * grid adapter is also requested from adapterProvider, which GenresFragment and
 * NetworkPickerFragment use for their adapter.
 */
package app.injection;

import app.genres.LanguagesFragment;
import app.genres.MediaGridAdapter;
import dagger.android.AndroidInjector;

public final class LanguagesFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public LanguagesFragmentMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    LanguagesFragment target = (LanguagesFragment) arg;
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    MediaGridAdapter gridAdapter = component.adapterProvider.get();
    target.viewModel = component.viewModelDependenciesProvider.get();
  }
}
