/*
 * Builds a members injector for BaseActivity or UpcomingFragment, chosen by the index fixed at
 * construction; the cast before each return checks the argument's type and throws on a mismatch.
 */
package app.injection;

import com.milevan.ui.base.BaseActivity;
import app.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;

public final class BaseActivityInjectorFactory implements AndroidInjector.Factory {
  // selects which screen type this factory builds an injector for
  public final int index;

  public final ApplicationComponent component;

  public BaseActivityInjectorFactory(ApplicationComponent input, int index) {
    this.index = index;this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    // Only 0 selects BaseActivity; every other index, negatives included, selects
    // UpcomingFragment, and a null argument throws NullPointerException at getClass.
    switch(this.index) {
      case 0: {
        ((BaseActivity) arg).getClass();
        return new BaseActivityMembersInjector(component);
      }
      default: {
        ((UpcomingFragment) arg).getClass();
        return new UpcomingFragmentMembersInjector(component);
      }
    }
  }
}
