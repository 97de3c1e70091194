/*
 * Binding for a screen with six views registered by id at slots 1 to 6: app_bar_layout, toolbar,
 * logo_image_top, scrollView, recycler_view_upcoming and noResults. Its constructor passes a
 * ConstraintLayout on to UpcomingBindingBase. It binds no variables, so the dirty flag set by
 * invalidateAll and cleared by executeBindings is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevan.R;

public final class UpcomingBinding2 extends UpcomingBindingBase {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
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
        // Returns true for every id and ignores the value, so setting any variable leaves the
        // views unchanged.
        return true;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.logo_image_top, 3);
        VIEWS_WITH_IDS.put(R.id.scrollView, 4);
        VIEWS_WITH_IDS.put(R.id.recycler_view_upcoming, 5);
        VIEWS_WITH_IDS.put(R.id.noResults, 6);
    }

    public UpcomingBinding2(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }
}
