/*
 * Builds a members injector for GenresFragment or UserProfiles, chosen by the index fixed at
 * construction; the cast before each return makes a mismatched argument throw ClassCastException.
 */
package app.injection;

import app.genres.GenresFragment;
import com.milevan.ui.users.UserProfiles;
import dagger.android.AndroidInjector;

public final class UserProfilesInjectorFactory implements AndroidInjector.Factory {
  // selects which screen type this factory builds an injector for
  public final int index;

  public final ApplicationComponent component;

  public UserProfilesInjectorFactory(ApplicationComponent input, int index) {
    this.index = index;this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    // Only 0 selects GenresFragment; every other index, such as the 1 FragmentProvider passes,
    // selects UserProfiles.
    switch(this.index) {
      case 0: {
        ((GenresFragment) arg).getClass();
        return new GenresFragmentMembersInjector(component);
      }
      default: {
        ((UserProfiles) arg).getClass();
        return new UserProfilesMembersInjector(component);
      }
    }
  }
}
