/*
 * Builds the auth package's PhoneAuthMembersInjector for a PhoneAuthActivity after checking its
 * type and that it is not null. Each create call yields a new injector.
 */
package app.injection;

import auth.PhoneAuthMembersInjector;
import com.milevan.ui.users.PhoneAuthActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PhoneAuthInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public PhoneAuthInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((PhoneAuthActivity) instance);
    return new PhoneAuthMembersInjector(component);
  }
}
