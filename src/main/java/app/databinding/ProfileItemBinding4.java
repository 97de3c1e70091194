/*
 * Binding for a profile item with four views registered by id at slots 1 to 4; it extends
 * ViewDataBinding directly and keeps no view fields. Its only state is mDirtyFlags. invalidateAll
 * sets it to 1 and calls requestRebind, which leads to executeBindings resetting it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

public final class ProfileItemBinding4 extends ViewDataBinding {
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
        VIEWS_WITH_IDS.put(R.id.rootLayout, 1);
        VIEWS_WITH_IDS.put(R.id.userProfile, 2);
        VIEWS_WITH_IDS.put(R.id.thumbnailImageView, 3);
        VIEWS_WITH_IDS.put(R.id.titleTextView, 4);
    }

    /**
     * localFieldCount goes to ViewDataBinding unchanged, while onFieldChange here returns false
     * for any slot.
     */
    public ProfileItemBinding4(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
