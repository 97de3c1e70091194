/*
 * Returns a new PaymentDetailsMembersInjector over the held component after a cast confirms a
 * PaymentDetails; a wrong type throws ClassCastException.
 */
package app.injection;

import com.milevan.ui.payment.PaymentDetails;
import dagger.android.AndroidInjector;

public final class PaymentDetailsInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public PaymentDetailsInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((PaymentDetails) arg).getClass();
    return new PaymentDetailsMembersInjector(component);
  }
}
