/*
 * Binds a tabbed screen whose app bar contains an included toolbar layout, and forwards each
 * binding step to that included ToolbarBinding. Construction maps five slots from the root, links
 * the include as a child binding and calls invalidateAll. From then on, invalidation, pending
 * checks, the lifecycle owner and executeBindings each act on this binding and on toolbarInclude.
 * The binding keeps no variables, so its own executeBindings only clears flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.milevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding  extends app.databinding.TabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the app bar, 2 the included toolbar's binding, 3 the tab
        // layout, 4 the view pager. setIncludes records that view 1 holds one include of
        // main_toolbar_others, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"main_toolbar_others"},
            new int[] {2},
            new int[] {R.layout.main_toolbar_others});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot plan above; a view of another type in the layout makes its cast
     * throw.
     */
    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (app.databinding.ToolbarBinding) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Links toolbarInclude to this binding as a child before invalidateAll, which invalidates
        // the include as well.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 lasts only until the constructor's invalidateAll, which runs after this initializer
     * and resets the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Accepts any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable (int variableId , @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so the screen is not reported settled while the
        // toolbar still has changes.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the included toolbar sets bit 0x1; other field ids report no change.
     */
    private boolean onChangeToolbarInclude(app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the included toolbar runs its own bindings.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
