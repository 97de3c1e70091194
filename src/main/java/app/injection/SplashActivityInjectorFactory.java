/*
 * Returns a new SplashActivityMembersInjector over the held component after a cast confirms a
 * SplashActivity; a wrong type throws ClassCastException.
 */
package app.injection;

import com.milevan.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;

public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public SplashActivityInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((SplashActivity) arg).getClass();
    return new SplashActivityMembersInjector(component);
  }
}
