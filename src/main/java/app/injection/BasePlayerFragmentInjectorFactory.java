/*
 * Turns a BasePlayerFragment into a BasePlayerFragmentMembersInjector from the player package,
 * bound to the stored component.
 */
package app.injection;

import app.player2.BasePlayerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import player.BasePlayerFragmentMembersInjector;

public final class BasePlayerFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public BasePlayerFragmentInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // The cast rejects other types with ClassCastException, and requireNonNull rejects null,
    // before any injector is built.
    Objects.requireNonNull((BasePlayerFragment) instance);
    return new BasePlayerFragmentMembersInjector(component);
  }
}
