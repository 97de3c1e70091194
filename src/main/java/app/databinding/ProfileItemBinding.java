/*
 * Profile item binding that passes a frame layout and a root constraint layout to its parent and
 * binds no data itself. Every setVariable call returns true without storing anything, and field
 * changes are ignored. The dirty flag is set only by invalidateAll and cleared by executeBindings
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevan.R;

public final class ProfileItemBinding extends ContainerBinding4 {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so no binding is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public ProfileItemBinding(Object component, View view, FrameLayout layout, ConstraintLayout rootLayout) {
        super(component, view, layout, rootLayout);
    }

    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.itemMovieImage, 2);
        viewIdMap.put(R.id.movie_premuim, 3);
        viewIdMap.put(R.id.hasNewEpisodes, 4);
        viewIdMap.put(R.id.profileTitle, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags != 0) { return true; } } return false; }
    @Override
    public void invalidateAll() { synchronized(this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }}
