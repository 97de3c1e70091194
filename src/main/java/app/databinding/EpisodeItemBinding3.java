/*
 * Binds an episode row by finding its views through sViewsWithIds and handing them to
 * EpisodePlayerBinding. The public two-argument constructor maps the root into a 15-slot array;
 * the private one casts chosen slots to each view type, tags the root and marks everything dirty.
 * executeBindings changes no view and only clears the flags, which otherwise drive
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milevan.R;
import com.borjabravo.readmoretextview.ReadMoreTextView;

import app.util3.CastViewModel;

public final class EpisodeItemBinding3  extends app.databinding.EpisodePlayerBinding  {

    /**
     * Id-to-slot table for mapBindings; slots 1 to 14 appear in it, and slot 0 does not.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.epLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.disponivel, 3);
        sViewsWithIds.put(R.id.epcover, 4);
        sViewsWithIds.put(R.id.episodewatchedimg, 5);
        sViewsWithIds.put(R.id.episodewatched, 6);
        sViewsWithIds.put(R.id.resume_progress_bar, 7);
        sViewsWithIds.put(R.id.eptitle, 8);
        sViewsWithIds.put(R.id.timeRemaning, 9);
        sViewsWithIds.put(R.id.miniPlay, 10);
        sViewsWithIds.put(R.id.webCastMovie, 11);
        sViewsWithIds.put(R.id.assistido, 12);
        sViewsWithIds.put(R.id.downloadEpisode, 13);
        sViewsWithIds.put(R.id.epoverview, 14);
    }

    /**
     * Takes the views in EpisodePlayerBinding's order; the private constructor relies on this
     * order when it casts the array slots.
     */
    public EpisodeItemBinding3(Object bindingComponent, View root, FrameLayout cover,
                               ImageButton playbtn, LinearLayout cardViewinfo, ImageView episodetitleIcon,
                               ImageView episodeWatched,
                               ImageView episodecover,
                               ReadMoreTextView overView,
                               TextView episodename, ImageButton downloadEpisode,
                               ProgressBar resumeProgressBar, TextView timeRemaning,
                               ImageButton miniPlay) {
        super(bindingComponent, root, cover, playbtn, cardViewinfo, episodetitleIcon, episodeWatched, episodecover, overView,
                episodename,
                downloadEpisode, resumeProgressBar, timeRemaning, miniPlay);

    }

    /** Binding of layout/row_seasons (a season's episode row): the ids above, the row's root at slot 1. */
    public EpisodeItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Slot numbers come from sViewsWithIds: views[2] is R.id.cardView, passed as the cover
     * FrameLayout; views[11] is R.id.webCastMovie, passed as the play button; views[14] is
     * R.id.epoverview, passed as the ReadMoreTextView. A view of another type in the layout makes
     * its cast throw.
     */
    private EpisodeItemBinding3(Object bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (FrameLayout) views[2], (ImageButton) views[11], (LinearLayout) views[1],
                (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (ReadMoreTextView) views[14],
                (TextView) views[8], (ImageButton) views[13], (ProgressBar) views[7], (TextView) views[9],
                (ImageButton) views[10]);
        // Tags the root with this binding, then sets bit 0x2 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags;
    @Override
    public final boolean setVariable (int variableId , @Nullable Object variable)  {
        boolean variableSet = true;
        // the variable is accepted but not kept
        if (3 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending bits and binds nothing, so hasPendingBindings is false after each
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here 0x2 stands for a full rebind, while field changes use 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled, and its object is cast to CastViewModel; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CastViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; any other field id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeViewModel(CastViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
