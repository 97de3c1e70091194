/*
 * Creates a PlayerFragmentMembersInjector for a PlayerFragment. A wrong type or null is rejected
 * before the injector is built.
 */
package app.injection;

import app.player2.PlayerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PlayerFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public PlayerFragmentInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((PlayerFragment) instance);
    return new PlayerFragmentMembersInjector(component);
  }
}
