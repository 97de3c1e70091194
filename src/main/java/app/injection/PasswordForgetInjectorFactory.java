/*
 * Returns a new PasswordForgetMembersInjector over the held component after a cast confirms a
 * PasswordForget; a wrong type throws ClassCastException.
 */
package app.injection;

import com.milevan.ui.login.PasswordForget;
import dagger.android.AndroidInjector;

public final class PasswordForgetInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public PasswordForgetInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((PasswordForget) arg).getClass();
    return new PasswordForgetMembersInjector(component);
  }
}
