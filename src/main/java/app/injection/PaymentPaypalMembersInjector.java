/*
 * Sets only the viewModelFactory of a PaymentPaypal from the component's viewModelFactoryProvider;
 * any other argument type throws ClassCastException at the cast.
 */
package app.injection;

import com.milevan.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;

public final class PaymentPaypalMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public PaymentPaypalMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    PaymentPaypal target = (PaymentPaypal) arg;
    target.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
