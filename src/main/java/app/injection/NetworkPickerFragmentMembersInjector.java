package app.injection;

import app.genres.NetworkPickerFragment;
import dagger.android.AndroidInjector;

public final class NetworkPickerFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public NetworkPickerFragmentMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Throws ClassCastException unless arg is a NetworkPickerFragment; fields are filled in order, so
   * a throwing provider leaves later ones unset.
   */
  @Override
  public final void inject(Object arg) {
    NetworkPickerFragment target = (NetworkPickerFragment) arg;
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    target.adapter = component.adapterProvider.get();
  }
}
