/*
 * Concrete binding for the devices layout: mapBindings fills six view slots, and slots one to
 * five, matched by id in the static table, are cast and handed to the base class. A dirty flag,
 * guarded by the instance lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;

public class ActivityDevicesBindingImpl extends ActivityDevicesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the slot its view lands in; R.id.limit_text → 3 means views[3] becomes
        // limitText, so the numbers, the casts and the base parameters must agree.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.limit_text, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    /**
     * Starts at -1, is set to 1 by the constructor's invalidateAll, and is cleared to 0 when
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ActivityDevicesBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivityDevicesBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (ImageView) views[1], (TextView) views[2], (TextView) views[3], (ProgressBar) views[4], (RecyclerView) views[5]);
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
