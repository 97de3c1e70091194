/*
 * Builds the badge binding. mapBindings fills a two-slot array from the single id entry, and the
 * private constructor casts slot 1 to the TextView field, tags the root and marks the binding
 * dirty. The rebind it asks for only clears the flag, since the layout has no expressions or
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.milevan.R;

/**
 * Binds layout/include_home_badge: maps its views by id; the layout has no binding expressions.
 */
public class HomeBadgeBindingImpl extends HomeBadgeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_text, 1);
    }
    /**
     * -1 has all bits set, so the binding reports pending bindings from creation; invalidateAll
     * replaces the value with 1.
     */
    private long mDirtyFlags = -1;

    /**
     * FragmentHomeBindingImpl calls this with the view from its slot 5 as the root.
     */
    public HomeBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HomeBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
