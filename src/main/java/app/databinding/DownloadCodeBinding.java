/*
 * Binding for a panel with three views registered by id at slots 1 to 3 (bt_close,
 * download_message, bt_getcode). It holds no variables or view fields. invalidateAll raises a
 * dirty flag and schedules a rebind, and executeBindings only clears that flag, so views are never
 * updated from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

public final class DownloadCodeBinding extends ViewDataBinding {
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
        VIEWS_WITH_IDS.put(R.id.bt_close, 1);
        VIEWS_WITH_IDS.put(R.id.download_message, 2);
        VIEWS_WITH_IDS.put(R.id.bt_getcode, 3);
    }

    /**
     * localFieldCount passes straight to ViewDataBinding and sets how many observable slots it
     * reserves.
     */
    public DownloadCodeBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
