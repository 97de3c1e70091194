/*
 * Returns a new PaymentPaypalMembersInjector over the held component after a cast confirms a
 * PaymentPaypal; a wrong type throws ClassCastException.
 */
package app.injection;

import com.milevan.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;

public final class PaymentPaypalInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public PaymentPaypalInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((PaymentPaypal) arg).getClass();
    return new PaymentPaypalMembersInjector(component);
  }
}
