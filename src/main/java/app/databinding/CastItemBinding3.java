/*
 * Binds a caster row: a LinearLayout root holding a circular photo and a name text. The public
 * constructor runs mapBindings with the static id-to-slot table. The private one casts the array
 * slots into the base constructor, then setRootTag ties the binding to the root. The binding has
 * no variables, so invalidateAll just raises the dirty flag and executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milevan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class CastItemBinding3 extends CastItemBindingBase {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Read and written only under the binding's own lock: 0 means nothing is pending, and
     * invalidateAll sets 1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    static {
        // These slot numbers are exactly what the private constructor reads: the photo at views[1]
        // and the name at views[2].
        VIEWS_WITH_IDS.put(R.id.itemCastImage, 1);
        VIEWS_WITH_IDS.put(R.id.casttitle, 2);
    }

    public CastItemBinding3(View root, LinearLayout linearLayout, TextView textView, CircularImageView imageView, Object bindingComponent) {
        super(root, linearLayout, textView, imageView, bindingComponent);
    }

    /** The card of layout/item_popular_casters: the root row, its photo (slot 1) and name (slot 2). */
    public CastItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, one past the highest mapped slot (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private CastItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Casting root to LinearLayout throws ClassCastException if the inflated layout's root is
        // another type.
        this(root, (LinearLayout) root, (TextView) views[2], (CircularImageView) views[1], bindingComponent);
        setRootTag(root);
    }
}
