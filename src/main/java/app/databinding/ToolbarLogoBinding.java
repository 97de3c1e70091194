/*
 * Binds a toolbar layout whose root is the Toolbar itself, holding a more-options container, a
 * back button and a logo image. mapBindings fills a 4-slot array and the private constructor
 * passes slots 1, 2, 3 and 0 to ToolbarBinding. Dirty state is one bit set by invalidateAll and
 * cleared by executeBindings. The constructor does not invalidate, so nothing is pending after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.milevan.R;

public final class ToolbarLogoBinding extends ToolbarBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MoreOptionsLinear, 1);
        sViewsWithIds.put(R.id.backbutton, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
    }

    public long mDirtyFlags;

    public ToolbarLogoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the highest index, 3, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarLogoBinding(Object bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 must be a Toolbar, and slots 1 to 3 must match their casts, or
        // construction throws ClassCastException.
        this(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (Toolbar) bindings[0]);
        // Tags the root with this binding. Without a following invalidateAll, mDirtyFlags stays 0
        // until invalidateAll is called.
        setRootTag(root);
    }

    public ToolbarLogoBinding(@Nullable Object bindingComponent, @NonNull View root, LinearLayout moreOptionsLinear,
            ImageView backbutton, ImageView logoImageTop, Toolbar toolbar) {
        super(bindingComponent, root, moreOptionsLinear, backbutton, logoImageTop, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit meaning a full rebind is pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by every write in this class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all the work done; the views keep whatever the layout set.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }
}
