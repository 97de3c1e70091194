/*
 * Binding whose views are listed by id but never read or written: it keeps only a dirty flag that
 * invalidateAll raises and executeBindings clears, and it ignores field changes and variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

public final class MainActivityBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps five layout view ids to binding slots 1 through 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.logo_image_top, 3);
        viewIdMap.put(R.id.tab_layout, 4);
        viewIdMap.put(R.id.view_pager, 5);
    }


    /**
     * Nonzero means a rebind is pending; it starts at zero, so nothing is pending until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = 0;

    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
                );
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int index1) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports every variable id as accepted, null included, while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
