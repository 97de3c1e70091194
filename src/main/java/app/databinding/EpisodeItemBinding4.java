/*
 * Binds an episode item layout. The static table gives each layout id a slot, mapBindings fills a
 * 15-slot array from the inflated root, and the private constructor casts eleven of those slots
 * into the MovieCardBinding3 constructor. Pending work is a long of dirty bits, read and written
 * here only under synchronized(this): invalidateAll sets 0x2, a change on the observed view model
 * sets 0x1, and executeBindings clears both without updating any view. setVariable accepts only
 * the view model id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.milevan.R;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import app.util3.CastViewModel;

public final class EpisodeItemBinding4 extends MovieCardBinding3    {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the array that mapBindings fills, with slot 0 holding
        // the root; for example itemMovieImage lands in slot 3, which the private constructor
        // casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.itemMovieImage, 3);
        sViewsWithIds.put(R.id.imageBackground, 4);
        sViewsWithIds.put(R.id.substitle, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.resume_progress_bar, 7);
        sViewsWithIds.put(R.id.eptitle, 8);
        sViewsWithIds.put(R.id.mgenres, 9);
        sViewsWithIds.put(R.id.viewMovieViews, 10);
        sViewsWithIds.put(R.id.view_movie_rating, 11);
        sViewsWithIds.put(R.id.miniPlay, 12);
        sViewsWithIds.put(R.id.rootLayout, 13);
        sViewsWithIds.put(R.id.epoverview, 14);
    }

    /**
     * Bit 0x1 marks a change on the view model and bit 0x2 marks a full invalidation; any non-zero
     * value means a rebind is pending.
     */
    public long mDirtyFlags;

    public EpisodeItemBinding4(@Nullable Object bindingComponent, @NonNull View root, FrameLayout container,
            ReadMoreTextView episodeOverview, TextView episodeTitle, ImageView imageBackground,
            ImageView itemMovieImage, TextView genres, AppCompatRatingBar ratingBar, ImageButton playButton,
            TextView subtitle, TextView movieRating, TextView movieViews) {
        super(bindingComponent, root, container, episodeOverview, episodeTitle, imageBackground, itemMovieImage,
                genres, ratingBar, playButton, subtitle, movieRating, movieViews);
    }

    public EpisodeItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is the highest mapped index, 14, plus one for root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private EpisodeItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        // Arguments are positional, so each slot must match the base constructor's parameter order
        // and the view type in the layout, or the cast throws ClassCastException; slots 0, 1, 7
        // and 13 are filled but not passed on.
        this(bindingComponent, root, (FrameLayout) b[2], (ReadMoreTextView) b[14], (TextView) b[8], (ImageView) b[4],
                (ImageView) b[3], (TextView) b[9], (AppCompatRatingBar) b[6], (ImageButton) b[12], (TextView) b[5],
                (TextView) b[11], (TextView) b[10]);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, since 0x2 already covers
                // it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 3 is the binding variable id of the view model
        if (3 == variableId) {
            // A value of the wrong type throws ClassCastException here; the cast value is not
            // kept, so no view changes.
            CastViewModel viewModel = (CastViewModel) variable;
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all pending bits, which makes hasPendingBindings return false until the next
            // invalidation or field change.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the view model; any other local field id reports no change.
            case 0 :
                return onChangeViewModel((CastViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CastViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks the framework to rebind; other
        // field ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
