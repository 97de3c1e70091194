/*
 * Builds the favourites list binding from an inflated root in three steps. First, mapBindings
 * walks the view tree and fills a three-slot array using the id map. Next, the private constructor
 * casts slots 1 and 2 into the base fields. Last, invalidateAll marks the binding dirty and asks
 * for a rebind. The layout has no variables or expressions, so executeBindings only clears the
 * dirty flag, and hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;
import com.milevan.util.EmptyStateRecyclerView;

/** Binding of layout/fragment_favourite_movies; no variables. */
public final class FragmentFavouriteMoviesBindingImpl extends FragmentFavouriteMoviesBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so bindings count as pending even before invalidateAll
     * narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.empty_view, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    public FragmentFavouriteMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentFavouriteMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (EmptyStateRecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
            dirtyFlags = 0;
        }
    }
}
