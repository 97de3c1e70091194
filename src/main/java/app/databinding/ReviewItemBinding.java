/*
 * Abstract binding that stores final references to a frame, a read-more description, two grid
 * images, title and year texts, a rating bar and a content layout, and offers an inflate factory
 * that builds it from a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;

public abstract class ReviewItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to 0 by the static block below and, being final, never changed after that.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ReadMoreTextView descriptionText;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final GridItemImageView backdropImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView yearText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReviewItemBinding(Object _bindingComponent, View _root, FrameLayout rootFrame, ReadMoreTextView descriptionText, GridItemImageView posterImage, GridItemImageView backdropImage, TextView titleText, RatingBar ratingBar, ConstraintLayout contentLayout, TextView yearText
    ) {
        // The 1 is the observable local field count passed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.rootFrame = rootFrame;
        this.descriptionText = descriptionText;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.contentLayout = contentLayout;
        this.yearText = yearText;
    }

    @NonNull
    public static ReviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_latest_episodes through DataBindingUtil. The generic result is inferred as
        // ReviewItemBinding, so that layout's generated binding must extend this class or a
        // ClassCastException follows. When attachToRoot is true, the inflated view is added to
        // root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.milevan.R.layout.item_latest_episodes, root, attachToRoot);
    }

}
