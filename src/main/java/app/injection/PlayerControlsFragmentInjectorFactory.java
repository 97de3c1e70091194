/*
 * Checks that the instance is a non-null PlayerControlsFragment, then returns an EmptyInjector.
 * Unlike its siblings, it holds no component.
 */
package app.injection;

import app.player2.PlayerControlsFragment;
import app.traversal.EmptyInjector;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PlayerControlsFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public PlayerControlsFragmentInjectorFactory() {
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((PlayerControlsFragment) instance);
    return new EmptyInjector();
  }
}
