/*
 * Binding for a movie item with seven views registered by id at slots 1 to 7; its constructor
 * hands a FrameLayout and a ConstraintLayout on to MovieItemBindingBase. Like the other flag-only
 * bindings, invalidateAll raises the dirty flag and schedules a rebind, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevan.R;

public final class MovieItemBinding2 extends MovieItemBindingBase {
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
        return true;
    }

    static {
        // Each binding class keeps its own table, so one id can sit at different slots: movietitle
        // is 5 here and 2 in PaymentSuccessBinding.
        VIEWS_WITH_IDS.put(R.id.cardView, 1);
        VIEWS_WITH_IDS.put(R.id.itemMovieImage, 2);
        VIEWS_WITH_IDS.put(R.id.movie_premuim, 3);
        VIEWS_WITH_IDS.put(R.id.moviePosition, 4);
        VIEWS_WITH_IDS.put(R.id.movietitle, 5);
        VIEWS_WITH_IDS.put(R.id.rating_bar, 6);
        VIEWS_WITH_IDS.put(R.id.view_movie_rating, 7);
    }

    public MovieItemBinding2(Object bindingComponent, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, frameLayout, constraintLayout);
    }
}
