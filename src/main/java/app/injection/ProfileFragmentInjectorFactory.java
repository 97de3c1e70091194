/*
 * Returns a new ProfileFragmentMembersInjector over the held component after a cast confirms a
 * ProfileFragment; a wrong type throws ClassCastException.
 */
package app.injection;

import app.ui.profile.ProfileFragment;
import dagger.android.AndroidInjector;

public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public ProfileFragmentInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((ProfileFragment) arg).getClass();
    return new ProfileFragmentMembersInjector(component);
  }
}
