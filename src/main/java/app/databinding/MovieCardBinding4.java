/*
 * Binds a layout of fixed views without setting any values. The public two-argument constructor
 * has ViewDataBinding.mapBindings walk the inflated tree into a 23-slot array, using viewIds to
 * put each view that has an id at its index. The private constructor casts those slots and passes
 * them to the DetailBinding2 constructor. It then tags the root and calls invalidateAll, whose
 * rebind runs executeBindings, and that only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;
import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;

public final class MovieCardBinding4 extends DetailBinding2 {
    /**
     * Static map from view id to slot index, filled once in the static block before any
     * constructor runs; every index must stay below the 23 slots that mapBindings allocates.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and returns true for any id.
        return true;
    }

    static {
        viewIds.put(R.id.rootLayout, 1);
        viewIds.put(R.id.item_movie_image, 2);
        viewIds.put(R.id.custom_ad_featured, 3);
        viewIds.put(R.id.selected_genre, 4);
        viewIds.put(R.id.miniPoster, 5);
        viewIds.put(R.id.view_islive, 6);
        viewIds.put(R.id.btn_premuim, 7);
        viewIds.put(R.id.movie_premuim, 8);
        viewIds.put(R.id.blur, 9);
        viewIds.put(R.id.qualities, 10);
        viewIds.put(R.id.movietitle, 11);
        viewIds.put(R.id.textOverviewLabel, 12);
        viewIds.put(R.id.linearAddFavorite, 13);
        viewIds.put(R.id.addToFavorite, 14);
        viewIds.put(R.id.addToFavoriteText, 15);
        viewIds.put(R.id.PlayButtonIcon, 16);
        viewIds.put(R.id.linearInfoTrailer, 17);
        viewIds.put(R.id.info_trailer, 18);
        viewIds.put(R.id.featutedMainInfo, 19);
        viewIds.put(R.id.view_movie_rating, 20);
        viewIds.put(R.id.mgenres, 21);
        viewIds.put(R.id.textMovieRelease, 22);
    }

    /** The slide of the home's featured slider (item_featured): views by the indexes above, 0 the root. */
    public MovieCardBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
        // The null passed to mapBindings means no included layouts are resolved.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, null, viewIds));
    }

    private MovieCardBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are read in the order the base constructor expects, not in index order. For
        // example, slot 16 (PlayButtonIcon) becomes the first LinearLayout and slot 1 (rootLayout)
        // becomes the FrameLayout. A view of another type at one of these ids fails the cast here
        // with a ClassCastException.
        this(component, root, (LinearLayout) bindings[16], (ImageView) bindings[14], (TextView) bindings[15],
                (Button) bindings[7], (RelativeLayout) bindings[3], (CardView) bindings[19], (GridItemImageView) bindings[2],
                (LinearLayout) bindings[13], (TextView) bindings[21], (GridItemImageView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[10], (FrameLayout) bindings[1], (TextView) bindings[22],
                (ReadMoreTextView) bindings[12], (TextView) bindings[6], (TextView) bindings[20]);
        // Tags the root with this binding so the binding can be found from the view; invalidateAll
        // then schedules the first, empty, pass.
        setRootTag(root);
        invalidateAll();
    }

    public MovieCardBinding4(Object obj, View view, LinearLayout linearLayout, ImageView imageView, TextView textView, Button button,
            RelativeLayout relativeLayout, CardView cardView, GridItemImageView gridItemImageView, LinearLayout linearLayout2, TextView textView2,
            GridItemImageView gridItemImageView2, TextView textView3, TextView textView4, TextView textView5, FrameLayout frameLayout,
            TextView textView6, ReadMoreTextView readMoreTextView, TextView textView7, TextView textView8) {
        super(obj, view, linearLayout, imageView, textView, button, relativeLayout, cardView, gridItemImageView, linearLayout2, textView2,
                gridItemImageView2, textView3, textView4, textView5, frameLayout, textView6, readMoreTextView, textView7, textView8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; any nonzero value means a pass is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
