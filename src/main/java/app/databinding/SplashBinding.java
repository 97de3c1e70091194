/*
 * Binding whose constructor finds views by id in the root tree, casts four of them into
 * MediaItemBinding's fields and marks itself dirty. mDirtyFlags starts as all ones from its
 * initializer; invalidateAll sets it to 2 and requests a rebind, and executeBindings clears it
 * without writing to any view. setVariable accepts only variable id 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevan.R;
import com.milevan.util.GridItemImageView;
import actions.ActionHandler;

public final class SplashBinding extends MediaItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.logo_image_top, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 4);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 5);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 6);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 8);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 9);
    }

    public SplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is one past the highest slot (9) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (splash_image) becomes the GridItemImageView, slot 2 (logo_image_top) the
        // ImageView and slot 3 (progress_bar) the LinearLayout. Slot 0, which has no id entry,
        // becomes the ConstraintLayout, and slots 4 to 9 are not passed on.
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (GridItemImageView) bindings[1]);
        // Clears the tag on the inherited cardContainer view before the root is tagged.
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super(), so mDirtyFlags was all ones here; this call
        // replaces it with 2.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; its value is checked to be an ActionHandler.
        if (3 == variableId) {
            // A null variable passes the cast, and any other non-ActionHandler object throws
            // ClassCastException. The value is not kept.
            ActionHandler actionHandler = (ActionHandler) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }







    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
