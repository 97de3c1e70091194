/*
 * Binding with three views registered by id at slots 1 to 3, plus a FrameLayout passed through to
 * PaymentSuccessBindingBase. No variable is stored: setVariable accepts any id, and
 * executeBindings clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.milevan.R;

public final class PaymentSuccessBinding extends PaymentSuccessBindingBase {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under, so a change made on another thread is seen here.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.movie_image, 1);
        VIEWS_WITH_IDS.put(R.id.movietitle, 2);
        VIEWS_WITH_IDS.put(R.id.close_payment_success, 3);
    }

    public PaymentSuccessBinding(Object bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }
}
