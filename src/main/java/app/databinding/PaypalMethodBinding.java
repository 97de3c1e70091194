/*
 * Binds a PayPal checkout layout without setting any values. The two-argument constructor has
 * mapBindings collect the views into a 4-slot array using viewIds. The private constructor casts
 * slots 3, 2 and 1 into the progress bar, PayPalButton and LinearLayout passed to the
 * PayPalCheckoutBinding constructor. It then tags the root and schedules the first pass, which
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.milevan.R;
import com.paypal.checkout.paymentbutton.PayPalButton;

public final class PaypalMethodBinding extends PayPalCheckoutBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        viewIds.put(R.id.paypal_method, 1);
        viewIds.put(R.id.paypal_method_button, 2);
        viewIds.put(R.id.loader, 3);
    }

    public PaypalMethodBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private PaypalMethodBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // Slots are read in reverse index order to match the base constructor's argument order; a
        // view of another type at one of these ids fails the cast.
        this(component, root, (ProgressBar) views[3], (PayPalButton) views[2], (LinearLayout) views[1]);
        setRootTag(root);
        invalidateAll();
    }

    public PaypalMethodBinding(Object obj, View view, ProgressBar progressBar, PayPalButton payPalButton, LinearLayout linearLayout) {
        super(obj, view, progressBar, payPalButton, linearLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
