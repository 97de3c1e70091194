/*
 * Binding for a layout with one LinearLayout passed to SimpleLayoutBinding; it also holds an
 * id-to-slot table for fourteen views. invalidateAll sets its dirty flag to 1 and then requests a
 * rebind, and executeBindings clears the flag without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.milevan.R;

public final class EpisodeItemBinding extends SimpleLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 (main_content_episode) to 14 (epoverview), one per id, with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content_episode, 1);
        sViewsWithIds.put(R.id.PlayButtonIcon, 2);
        sViewsWithIds.put(R.id.eptitle, 3);
        sViewsWithIds.put(R.id.bt_expand, 4);
        sViewsWithIds.put(R.id.downloadEpisode, 5);
        sViewsWithIds.put(R.id.lyt_expand, 6);
        sViewsWithIds.put(R.id.upcoming_relative, 7);
        sViewsWithIds.put(R.id.epcover, 8);
        sViewsWithIds.put(R.id.miniPlay, 9);
        sViewsWithIds.put(R.id.time_remaning, 10);
        sViewsWithIds.put(R.id.resume_progress_bar, 11);
        sViewsWithIds.put(R.id.eptitle_sub, 12);
        sViewsWithIds.put(R.id.eptitle2, 13);
        sViewsWithIds.put(R.id.epoverview, 14);
    }

    public EpisodeItemBinding(Object bindingComponent, View root, LinearLayout linearLayout
    ) {
        // Nothing calls invalidateAll here, so mDirtyFlags starts at 0.
        super(bindingComponent, root, linearLayout);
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

        // Returns true for any variableId without storing the value.
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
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
