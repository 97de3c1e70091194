/*
 * Builds the favourites poster binding. mapBindings fills a 5-slot array from the tree using
 * viewIdMap, with the root in slot 0 and the four ids in slots 1 to 4. The constructor casts the
 * slots, clears the root's tag, stores the binding on the root and schedules a pass. One dirty
 * flag records pending work, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;
import com.milevan.util.GridItemImageView;

/** Binding of layout/item_fav and layout/item_show_streaming_home; no variables. */
public final class ItemFavBindingImpl extends ItemFavBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first pass
     * clears the flag.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.action_button, 1);
        viewIdMap.put(R.id.item_card, 2);
        viewIdMap.put(R.id.poster, 3);
        viewIdMap.put(R.id.title, 4);
    }

    public ItemFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: index 0 for the root plus the four ids numbered 1 to 4 in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (CardView) bindings[2],
                (GridItemImageView) bindings[3], (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the rebind that later clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is touched only under this lock, here and in the pass.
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
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound. Zeroing the flag makes hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
