/*
 * Sets only the viewModelFactory of a PaymentDetails from the component's provider; the cast
 * throws ClassCastException for any other argument type.
 */
package app.injection;

import com.milevan.ui.payment.PaymentDetails;
import dagger.android.AndroidInjector;

public final class PaymentDetailsMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public PaymentDetailsMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    ((PaymentDetails) arg).viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
