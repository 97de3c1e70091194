/*
 * Binding that passes four views (a LinearLayout, two TextViews and a CircularImageView) to
 * UserItemBinding. Its only own state is mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings resets it to 0
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milevan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class CastItemBinding extends UserItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in a bindings array: imageCast to 1, castName to 2,
        // caracter to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCast, 1);
        sViewsWithIds.put(R.id.castName, 2);
        sViewsWithIds.put(R.id.caracter, 3);
    }

    public CastItemBinding(View root, LinearLayout linearLayout, TextView textView, TextView textView2, CircularImageView circularImageView, Object bindingComponent) {
        // Nothing here calls invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings
        // returns false until invalidateAll runs.
        super(root, linearLayout, textView, textView2, circularImageView, bindingComponent);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

        // Returns true for every variableId and keeps no value.
        return true;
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
    public long mDirtyFlags;
}
