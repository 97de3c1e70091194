/*
 * Builds a RegisterActivityMembersInjector for a RegisterActivity after checking the instance's
 * type and that it is not null.
 */
package app.injection;

import com.milevan.ui.register.RegisterActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class RegisterInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public RegisterInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((RegisterActivity) instance);
    return new RegisterActivityMembersInjector(component);
  }
}
