/*
 * Binds an info row that passes only the contentall view to ContainerBinding2 and holds no
 * variables. Its flag methods only track whether invalidateAll has run since the last
 * executeBindings: invalidateAll sets bit 0x1, executeBindings clears it, and no view is changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.milevan.R;

public final class RowInfoBinding  extends app.databinding.ContainerBinding2  {

    /**
     * R.id.contentall sits at slot 3, and it is the one view this class passes on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_title, 1);
        sViewsWithIds.put(R.id.row_desc, 2);
        sViewsWithIds.put(R.id.contentall, 3);
    }

    public RowInfoBinding(Object bindingComponent, View root, LinearLayout contentall) {
        super(bindingComponent, root, contentall);
    }
    public long mDirtyFlags;
    /**
     * Returns true for any id and stores nothing, so the caller never sees a variable refused.
     */
    @Override
    public final boolean setVariable (int variableId , @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observed fields exist here, so every callback reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
