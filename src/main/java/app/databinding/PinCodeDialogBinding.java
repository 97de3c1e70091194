/*
 * Dialog binding that keeps only a dirty-flag word and binds no data: every variable id is
 * accepted and ignored, and no field changes are tracked. invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings just clears the flags, after which hasPendingBindings reports
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

public final class PinCodeDialogBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public PinCodeDialogBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    static {
        viewIdMap.put(R.id.bt_close, 1);
        viewIdMap.put(R.id.bt_getcode, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags != 0) { return true; } } return false; }
    @Override
    public void invalidateAll() { synchronized(this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }}
