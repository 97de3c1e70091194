/*
 * After a cast checks the argument is a NotificationHandlerService, returns an injector whose
 * inject does nothing, so no field of that instance is set.
 */
package app.injection;

import com.milevan.ui.notifications.NotificationHandlerService;
import dagger.android.AndroidInjector;

public final class NotificationServiceInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public NotificationServiceInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((NotificationHandlerService) arg).getClass();
    return instance -> { };
  }
}
