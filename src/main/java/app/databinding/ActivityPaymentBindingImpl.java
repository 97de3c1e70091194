/*
 * Concrete binding for the payment layout: mapBindings gathers seven slots, the six ids in the
 * static table land in slots one to six, and those are cast and passed to the base class. With no
 * variables or observed fields, its only state is a dirty flag that says whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;
import com.stripe.android.view.CardInputWidget;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_input_widget, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.pay_button, 3);
        // Slot numbers follow the base parameter order: R.id.paypal_button → 4 means views[4] is
        // cast to Button and becomes paypalButton.
        sViewsWithIds.put(R.id.paypal_button, 4);
        sViewsWithIds.put(R.id.plan_name, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    private long mDirtyFlags = -1;

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityPaymentBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (CardInputWidget) views[1], (ImageView) views[2], (Button) views[3], (Button) views[4], (TextView) views[5], (ProgressBar) views[6]);
        // setRootTag links the root view to this binding, and invalidateAll then marks it dirty
        // and asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
