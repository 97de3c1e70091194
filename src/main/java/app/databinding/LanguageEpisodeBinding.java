/*
 * Binds a two-line text row. Unlike the other bindings it finds its two TextViews with
 * findViewById instead of a mapBindings array. Its dirty state is a single bit that invalidateAll
 * sets and executeBindings clears, and it neither keeps variables nor observes fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevan.R;

public final class LanguageEpisodeBinding extends TwoLineTextBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.langName, 1);
        sViewsWithIds.put(R.id.eptitle, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
    }

    public long mDirtyFlags;

    public LanguageEpisodeBinding(@Nullable Object bindingComponent, @NonNull View root, TextView eptitle,
            TextView langName) {
        super(bindingComponent, root, eptitle, langName);
    }

    public LanguageEpisodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If the root lacks either id, findViewById returns null and that null reaches the base
        // constructor as the view.
        this(bindingComponent, root, (TextView) root.findViewById(R.id.eptitle), (TextView) root.findViewById(R.id.langName));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit used; it means a full rebind is pending.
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
            // Accepts any id and any value without storing either, so callers always see the
            // variable as set.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no text is written to the views.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }
}
