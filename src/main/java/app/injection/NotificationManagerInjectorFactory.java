/*
 * After a cast checks the argument is a NotificationManager, returns an injector whose inject does
 * nothing, so no field of that instance is set.
 */
package app.injection;

import com.milevan.ui.notifications.NotificationManager;
import dagger.android.AndroidInjector;


public final class NotificationManagerInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public NotificationManagerInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((NotificationManager) arg).getClass();
    return instance -> { };
  }
}
