/*
 * Keeps a ProgressBar, a PayPalButton and a LinearLayout from a checkout layout, each passed once
 * to the constructor, with zero observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class PayPalCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final PayPalButton payPalButton;

    @NonNull
    public final LinearLayout buttonRow;

    public PayPalCheckoutBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
             PayPalButton payPalButton, LinearLayout buttonRow) {
        super(_bindingComponent, _root, 0);
        // The ProgressBar argument is named progressBar but is stored in the field loader.
        this.loader = progressBar;
        this.payPalButton = payPalButton;
        this.buttonRow = buttonRow;
    }
}
