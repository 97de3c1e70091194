/*
 * Builds a members injector for one of three screen types, chosen by the index fixed at
 * construction. A cast first checks that the argument is that type, so a mismatch throws
 * ClassCastException and null throws NullPointerException. The injector shares the
 * ApplicationComponent given here.
 */
package app.injection;

import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.devices.UserDevicesManagement;
import com.milevan.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {
  // selects which activity type this factory builds an injector for
  public final int index;

  public final ApplicationComponent component;

  public ActivityInjectorFactory(ApplicationComponent input, int index) {
    this.index = index;this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    // Index 0 gives AnimeDetailsActivity, 1 gives ConfiigurationFirstLaunch, and any other value,
    // negatives included, falls to UserDevicesManagement.
    switch(this.index) {
      case 0: {
        ((AnimeDetailsActivity) arg).getClass();
        return new AnimeDetailsMembersInjector(component);
      }
      case 1: {
        ((ConfiigurationFirstLaunch) arg).getClass();
        return new ConfigurationFirstLaunchMembersInjector(component);
      }
      default: {
        ((UserDevicesManagement) arg).getClass();
        return new UserDevicesManagementMembersInjector(component);
      }
    }
  }
}
