/*
 * Binds a share dialog's layout, a LinearLayout root with four TextViews, to typed fields and
 * pushes no data into them. mapBindings fills five slots, root at 0 and the ids from sViewsWithIds
 * at 1 to 4; the constructor passes slots 4, 3, 2, 1 to the parent in that order. A dirty flag is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareDialogBindingImpl extends ShareDialogBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milevan.R.id.title, 1);
        sViewsWithIds.put(com.milevan.R.id.share, 2);
        sViewsWithIds.put(com.milevan.R.id.download_from_link, 3);
        sViewsWithIds.put(com.milevan.R.id.copy_link, 4);
    }
    public long mDirtyFlags = -1L;

    public ShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull 
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for any id and any value, null included, without casting or storing it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Ignores every change report and returns false, so the only dirty bit ever set is 0x1 from
     * invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
