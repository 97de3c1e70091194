/*
 * Binds a layout that has two mapped view ids and accepts one variable id, 3, typed as
 * PlayerState. There are no expressions, so executeBindings only clears dirtyFlags, while
 * invalidateAll sets a bit and schedules a rebind; both steps hold the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

import player.PlayerState;

public final class SpinnerRecyclerBinding extends ViewDataBinding {

    // View ids mapped to their slot in the bindings array.
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at 0 by Java default, so hasPendingBindings is false until invalidateAll sets it to
     * 2.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.planets_spinner, 1);
        viewIds.put(R.id.recyclerView, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Variable 3 is accepted but its value is not kept.
        if (3 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under id 3; null passes.
            PlayerState playerState = (PlayerState) variable;
        } else {
            // Any other id returns false, which tells the caller this binding does not use it.
            variableSet = false;
        }

        return variableSet;
    }

    public SpinnerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the caller's observed-field count straight through, so this class fixes no count
        // of its own.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
