/*
 * A concrete binding for an episode row that passes its frame and constraint layouts to
 * FramedContainerBinding. It follows the usual dirty-flag cycle. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without updating
 * views. setVariable accepts every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevan.R;

public final class EpisodeItemBinding2 extends FramedContainerBinding {
    /**
     * Assigns the six row view ids to slots 1 to 6, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll is called.
     */
    public long dirtyFlags;
    
    static {
        viewIdIndex.put(R.id.cardView, 1);
        viewIdIndex.put(R.id.epcover, 2);
        viewIdIndex.put(R.id.resume_progress_bar, 3);
        viewIdIndex.put(R.id.downloadEpisode, 4);
        viewIdIndex.put(R.id.eptitle, 5);
        viewIdIndex.put(R.id.epoverview, 6);
    }

    public EpisodeItemBinding2(Object blindingComponent, View root, FrameLayout liveFrameLayout
            , ConstraintLayout LiveConstraintLayout) {
        super(blindingComponent, root, liveFrameLayout, LiveConstraintLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 is enough to make hasPendingBindings true until executeBindings clears
            // it.
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without a type check, so a caller cannot tell a known variable
        // from an unknown one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
