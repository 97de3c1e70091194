package app.injection;

import app.genres.GenresSectionBinding;
import dagger.android.AndroidInjector;

public final class GenresSectionBindingMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public GenresSectionBindingMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Throws ClassCastException unless arg is a GenresSectionBinding; fields are filled in order, so
   * a throwing provider leaves later ones unset.
   */
  @Override
  public final void inject(Object arg) {
    GenresSectionBinding target = (GenresSectionBinding) arg;
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    target.adapter = component.adapterProvider.get();
  }
}
