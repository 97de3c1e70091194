/*
 * Abstract holder for a rating row: a frame, two images, a name text, a rating bar, a content
 * layout and a value text, each in a final field set by the constructor. The row's data is a
 * CastViewModel given through the abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.CastViewModel;
import com.milevan.util.GridItemImageView;

public abstract class RatingItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int FIELD_COUNT = 0;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final GridItemImageView leftImage;
    @NonNull
    public final GridItemImageView rightImage;

    @NonNull
    public final TextView nameText;


    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView valueText;


    /**
     * Not final and not set by the constructor, so it is null until a subclass stores a value;
     * setItem accepts null, so readers should allow for it.
     */
    public CastViewModel item;

    /**
     * leftImage and rightImage share a type, as do nameText and valueText, so swapping them in a
     * call compiles unnoticed.
     */
    public RatingItemBinding(Object bindingComponent,
                                View root,
                                FrameLayout frame,
                                GridItemImageView leftImage,
                                GridItemImageView rightImage,
                                TextView nameText,
                                RatingBar ratingBar,
                                ConstraintLayout contentLayout,
                                TextView valueText) {
        // Reserves 2 local field slots for observables in ViewDataBinding.
        super(bindingComponent, root, 2);
        this.frame = frame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.nameText = nameText;
        this.ratingBar = ratingBar;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
    }

    public abstract void setItem(@Nullable CastViewModel item);
}
