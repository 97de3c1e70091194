/*
 * Binding whose constructor hands a circular image, a text view and a relative layout to
 * AvatarItemBinding. Its only state is mDirtyFlags: invalidateAll sets it to 1 before requesting a
 * rebind, hasPendingBindings tests it, and executeBindings resets it to 0 without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milevan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class CastMemberBinding extends AvatarItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table: itemCastImage goes to slot 1 and movietitle to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCastImage, 1);
        sViewsWithIds.put(R.id.movietitle, 2);
    }

    public CastMemberBinding(Object bindingComponent, View root, CircularImageView circularImageView, TextView textView, RelativeLayout relativeLayout
    ) {
        super(bindingComponent, root, circularImageView, textView, relativeLayout);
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

        // Accepts any variableId and stores nothing, so setting a variable never changes what
        // executeBindings does.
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
