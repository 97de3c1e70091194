/*
 * Sets a Payment screen's appPreferences and viewModelFactory from the component.
 */
package app.injection;

import com.milevan.ui.payment.Payment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PaymentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public PaymentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    Payment payment = (Payment) instance;
    // Resolved but not kept.
    ApplicationComponent.settingsHelper(component);
    // The null check comes after the settingsHelper call, so with a null instance that helper
    // still runs before NullPointerException is thrown.
    Objects.requireNonNull(payment);
    payment.appPreferences = component.appPreferences.get();
    payment.viewModelFactory = component.viewModelFactory.get();
  }
}
