/*
 * Creates a PaymentStripeMembersInjector for a PaymentStripe screen after checking the instance's
 * type and that it is not null.
 */
package app.injection;

import com.milevan.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PaymentStripeInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public PaymentStripeInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((PaymentStripe) instance);
    return new PaymentStripeMembersInjector(component);
  }
}
