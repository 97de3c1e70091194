/*
 * Keeps the payment-success screen's frame as one final field, set by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Base of the payment-success binding: its frame. */
public abstract class PaymentSuccessBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected PaymentSuccessBindingBase(Object component, View root, FrameLayout frameLayout) {
        // No observed local fields, hence the count of 0.
        super(component, root, 0);
        this.frameLayout = frameLayout;
    }
}
