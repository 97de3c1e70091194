/*
 * Gives a PaymentStripe screen its sharedPref and view-model factory from the component.
 */
package app.injection;

import com.milevan.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;

public final class PaymentStripeMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public PaymentStripeMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    PaymentStripe paymentStripe = (PaymentStripe) instance;
    // sharedPref comes from sharedPreferencesProvider, which is a different field from the
    // sharedPreferences provider the other injectors read.
    paymentStripe.sharedPref = component.sharedPreferencesProvider.get();
    paymentStripe.viewModelFactory = component.viewModelFactory.get();
  }
}
