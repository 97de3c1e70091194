/*
 * Resolves three views (a linear container, a constraint layout and an empty-aware recycler view)
 * by id and passes them to the EmptyListBinding2 constructor. Construction tags the root and calls
 * invalidateAll, which sets the dirty flag and schedules a rebind; executeBindings then only
 * clears the flag, since no expressions exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binds layout/activity_firstlaunch: maps its views by id; the layout has no binding expressions.
 */
public class EmptyListBinding2Impl extends EmptyListBinding2 {

    /**
     * Filled once in the static block below, before any instance exists; slots 1 to 3 are the
     * indices the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_list_container, 1);
        sViewsWithIds.put(R.id.empty_recycler, 2);
        sViewsWithIds.put(R.id.empty_recycler_view, 3);
    }
    /**
     * All bits are set at creation, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public EmptyListBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EmptyListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (ConstraintLayout) bindings[2], (EmptyRecyclerView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the instance lock, the same lock that hasPendingBindings and
        // executeBindings hold.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
