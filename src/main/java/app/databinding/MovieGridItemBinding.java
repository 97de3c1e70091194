/*
 * Binds a grid item layout to a CastViewModel so that two overlay image views are shown or hidden
 * from the model's hideImages observable. setItem and the field-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and then applies the visibility. Bit 0x1 marks a hideImages change, 0x2 a new or
 * changed item, and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.util3.CastViewModel;
import com.milevan.R;
import com.milevan.util.GridItemImageView;

public final class MovieGridItemBinding extends RatingItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GridItemImageView mboundView1;
    @NonNull
    public final GridItemImageView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.cardViewlayout, 4);
        sViewsWithIds.put(R.id.itemMovieImage, 5);
        sViewsWithIds.put(R.id.info_serie, 6);
        sViewsWithIds.put(R.id.movietitle, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.view_movie_rating, 9);
    }

    public MovieGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MovieGridItemBinding(DataBindingComponent bindingComponent, View box, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order, so each index here must
        // stay in step with sViewsWithIds and the type it is cast to.
        super(bindingComponent, box, ((FrameLayout) bindings[3]), ((GridItemImageView) bindings[6]), ((GridItemImageView) bindings[5]), ((TextView) bindings[7]), ((RatingBar) bindings[8]), ((ConstraintLayout) bindings[0]), ((TextView) bindings[9]));
        this.mboundView1 = ((GridItemImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((GridItemImageView) bindings[2]);
        this.mboundView2.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(box);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted; any other id returns false without changing state.
        if (3 != variableId) {
            return false;
        }
        setItem((CastViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hideImages field registered in executeBindings, and local field 1
        // is the item registered in setItem.
        switch (localFieldId) {
            case 0: {
                return onItemHiddenChange(fieldId);
            }
            case 1: {
                return onItemChange((CastViewModel) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onItemHiddenChange(int fieldId) {
        // Only fieldId 0 marks the hidden state dirty; other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onItemChange(CastViewModel Model, int fieldId) {
        boolean rebind = false;
        // Only fieldId 0 sets the item bit; any other property id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return rebind;
    }

    @Override
    public void setItem(@Nullable CastViewModel item) {
        // Registering slot 1 before storing the item moves the change listener from the old item
        // to the new one.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flag;
        int itemMovieImageAnimVisibility = 0;
        // Flags are read and cleared together under the lock, so a change arriving during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CastViewModel value = this.item;
        boolean bool2 = false;
        if ((flag & 7) != 0) {
            // With a null item or a null field the value unboxes to false, leaving both images
            // visible.
            ObservableField<Boolean> execute = value != null ? value.hideImages : null;
            updateRegistration(0, execute);
            bool2 = ViewDataBinding.safeUnbox(execute != null ? execute.get() : null);
            if ((flag & 7) != 0) {
                if (bool2) {
                    flag |= 0x10;
                } else {
                    flag |= 0x8;
                }
            }
            // both overlay images are hidden while the flag is set
            itemMovieImageAnimVisibility = bool2 ? 8 : 0;
        }
        if ((flag & 7) != 0) {
            // Example: hideImages true gives 8 (View.GONE) for both images, and false gives 0
            // (View.VISIBLE).
            this.mboundView1.setVisibility(itemMovieImageAnimVisibility);
            this.mboundView2.setVisibility(itemMovieImageAnimVisibility);
        }
    }
}
