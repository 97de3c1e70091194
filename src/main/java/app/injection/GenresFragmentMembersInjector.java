/*
 * Injects a GenresFragment from the providers of one ApplicationComponent;
 * UserProfilesInjectorFactory hands out this injector for index 0.
 */
package app.injection;

import prefs.AppPreferences;
import app.genres.GenresFragment;
import dagger.android.AndroidInjector;

public final class GenresFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public GenresFragmentMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Sets viewModelFactory and adapter; adapter uses the same adapterProvider as
   * NetworkPickerFragmentMembersInjector.
   */
  @Override
  public final void inject(Object arg) {
    // The cast throws ClassCastException for any other type, before viewModelFactory or adapter is
    // set.
    GenresFragment target = (GenresFragment) arg;
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    target.adapter = component.adapterProvider.get();
    AppPreferences prefs = component.dataProvider.get();
  }
}
