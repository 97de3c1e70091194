/*
 * Abstract base of the payment screen binding: the subclass passes in six views, among them
 * Stripe's CardInputWidget for card entry and separate pay and PayPal buttons, and they stay fixed
 * for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
    @NonNull public final CardInputWidget cardInputWidget;
    @NonNull public final ImageView closeButton;
    @NonNull public final Button payButton;
    @NonNull public final Button paypalButton;
    @NonNull public final TextView planName;
    @NonNull public final ProgressBar progressBar;

    /**
     * Parameters follow field-name order, which the casts in ActivityPaymentBindingImpl must
     * match.
     */
    protected ActivityPaymentBinding(Object component, View root, CardInputWidget cardInputWidget, ImageView closeButton, Button payButton, Button paypalButton, TextView planName, ProgressBar progressBar) {
        super(component, root, 0);
        this.cardInputWidget = cardInputWidget;
        this.closeButton = closeButton;
        this.payButton = payButton;
        this.paypalButton = paypalButton;
        this.planName = planName;
        this.progressBar = progressBar;
    }
}
