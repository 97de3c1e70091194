/*
 * Builds a LoginActivityMembersInjector for a LoginActivity. A wrong type or null is rejected
 * before the injector is created.
 */
package app.injection;

import com.milevan.ui.login.LoginActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class LoginActivityInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public LoginActivityInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((LoginActivity) instance);
    return new LoginActivityMembersInjector(component);
  }
}
