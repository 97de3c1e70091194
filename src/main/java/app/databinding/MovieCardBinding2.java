/*
 * Binds a movie card onto ReviewItemBinding's views. The public constructor maps the layout once,
 * passes eight slots to the base class, casts two more for type checking, clears the content
 * layout's tag, tags the root and marks itself dirty. Local field 0 is observed: a change to
 * property 0 of that object sets dirty bit 1. invalidateAll sets bit 2, hasPendingBindings reports
 * any set bit, and executeBindings clears all of them without touching views. setVariable
 * recognises id 3 only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.CastViewModel;
import com.milevan.R;
import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;

public final class MovieCardBinding2 extends ReviewItemBinding {
    /**
     * Assigns the nine card ids to slots 1 to 9, with the root in slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits start set, so pending bindings are reported even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1;
    
    static {
        viewIdIndex.put(R.id.cardView, 1);
        viewIdIndex.put(R.id.cardViewlayout, 2);
        viewIdIndex.put(R.id.itemMovieImage, 3);
        viewIdIndex.put(R.id.rating_bar, 4);
        viewIdIndex.put(R.id.share, 5);
        viewIdIndex.put(R.id.info_serie, 6);
        viewIdIndex.put(R.id.view_movie_rating, 7);
        viewIdIndex.put(R.id.movietitle, 8);
        viewIdIndex.put(R.id.epoverview, 9);
    }

    public MovieCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 10 slots, the root plus nine ids. A missing id leaves its slot null, which then
        // reaches the base class as a null view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, MovieCardBinding2.viewIdIndex));
    }

    // The views are mapped once and then handed through the constructor chain.
    private MovieCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class by position: 1 as the FrameLayout, 9 the overview, 6 and 3
        // the two image views, 8 the title, 4 the rating bar, 0 (the root) the ConstraintLayout
        // and 7 the rating text.
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (ReadMoreTextView) bindings[9]
                , (GridItemImageView) bindings[6]
                , (GridItemImageView) bindings[3]
                , (TextView) bindings[8]
                , (RatingBar) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]);
        // These two casts only check that slot 2 is a CardView and slot 5 a LinearLayout; the
        // results are not kept.
        CardView cardViewLayout = (CardView) bindings[2]
                ;
        LinearLayout shareLayout = (LinearLayout) bindings[5]
                ;
        // contentLayout is a field of ReviewItemBinding; its tag is cleared to null.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bit set by onFieldChange with bit 2 alone. hasPendingBindings still
            // reports true because the value is nonzero.
            dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; callbacks for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        CastViewModel viewModel = (CastViewModel) object;
        // Only property 0 counts. For example, onFieldChange(0, vm, 0) ORs in 1, so flags 0 become
        // 1 and hasPendingBindings turns true, while onFieldChange(0, vm, 5) returns false and
        // leaves the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 must carry a CastViewModel or null, since any other type throws ClassCastException.
        // All other ids return false.
        if (3 == variableId) {
            CastViewModel variableCastViewModel = (CastViewModel) variable;
        } else {
            variableSet = false;
        } {
            return variableSet;
        }
    }
}
