/*
 * Creates a GenresPlainFragmentMembersInjector for a GenresPlainFragment after checking the
 * instance's type and that it is not null.
 */
package app.injection;

import app.genres.GenresPlainFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class GenresPlainFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public GenresPlainFragmentInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((GenresPlainFragment) instance);
    return new GenresPlainFragmentMembersInjector(component);
  }
}
