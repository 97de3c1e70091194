/*
 * Binds a payment card item made of a ripple layout and an image. mapBindings fills a 4-slot
 * array, and the private constructor passes slots 3 and 1 to RippleImageBinding. Dirty state is
 * one bit that invalidateAll sets and executeBindings clears. Because the constructor never calls
 * invalidateAll, no rebind is pending after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevan.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class PaymentCardBinding extends RippleImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3 and slot 0 is the root, so the array needs 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.cardview_payment, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    public long mDirtyFlags;

    public PaymentCardBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // A non-null bindingComponent that is not a DataBindingComponent throws ClassCastException
        // here, while null passes through.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaymentCardBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slot 2 (cardview_payment) is mapped but not passed on. Slot 3 must be an ImageView and
        // slot 1 a MaterialRippleLayout.
        this(bindingComponent, root, (ImageView) bindings[3], (MaterialRippleLayout) bindings[1]);
        // No invalidateAll follows, so mDirtyFlags stays 0 and hasPendingBindings returns false
        // until something invalidates the binding.
        setRootTag(root);
    }

    public PaymentCardBinding(@Nullable Object bindingComponent, @NonNull View root, ImageView image,
            MaterialRippleLayout lytParent) {
        super(bindingComponent, root, image, lytParent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit meaning a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and value without storing them.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the bit; no view is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so it never requests a rebind.
        return false;
    }
}
