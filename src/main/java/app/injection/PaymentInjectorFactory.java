/*
 * Builds a PaymentMembersInjector for a Payment screen. A wrong type or null is rejected first.
 */
package app.injection;

import com.milevan.ui.payment.Payment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PaymentInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public PaymentInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((Payment) instance);
    return new PaymentMembersInjector(component);
  }
}
