/*
 * inject only casts the argument to ProfileFragment and sets nothing, so a wrong type throws
 * ClassCastException and a correct one is left unchanged.
 */
package app.injection;

import app.ui.profile.ProfileFragment;
import dagger.android.AndroidInjector;

public final class ProfileFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public ProfileFragmentMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    ProfileFragment target = (ProfileFragment) arg;
  }
}
