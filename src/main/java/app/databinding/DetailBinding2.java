/*
 * Gives typed access to eighteen views of a detail layout (images, text views, a button, a card, a
 * FrameLayout and a ReadMoreTextView), all fixed by one constructor call with zero observed-field
 * slots. No variables are declared. The cover ImageView is reachable under two field names that
 * hold the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;

public abstract class DetailBinding2 extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and is read at run time
     * wherever it is used.
     */
    public static final int DEFAULT_FLAGS;

    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final ImageView coverImage;

    /** The my-list icon (coverImage) under the name the my-list toggle uses. */
    public final ImageView poster;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final GridItemImageView posterImage;

    @NonNull
    public final LinearLayout detailsRow;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final GridItemImageView backdropImage;

    @NonNull
    public final TextView releaseText;

    @NonNull
    public final TextView genresText;

    @NonNull
    public final TextView runtimeText;

    @NonNull
    public final FrameLayout trailerContainer;

    @NonNull
    public final TextView overviewLabel;

    @NonNull
    public final ReadMoreTextView overviewText;

    @NonNull
    public final TextView castText;

    @NonNull
    public final TextView crewText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameters are positional and several share a type, such as the two GridItemImageView and
     * the many TextView ones, so a caller that swaps posterImage and backdropImage still compiles
     * but wires each field to the other view.
     */
    public DetailBinding2(Object _bindingComponent, View _root, LinearLayout headerRow, ImageView coverImage,
            TextView nameText, Button actionButton, RelativeLayout infoLayout, CardView cardView,
            GridItemImageView posterImage, LinearLayout detailsRow, TextView descriptionLabel,
            GridItemImageView backdropImage, TextView releaseText, TextView genresText, TextView runtimeText,
            FrameLayout trailerContainer, TextView overviewLabel, ReadMoreTextView overviewText, TextView castText,
            TextView crewText) {
        // Zero observed-field slots, so ViewDataBinding sets up no listeners for observable fields
        // here.
        super(_bindingComponent, _root, 0);
        this.headerRow = headerRow;
        // The chained assignment runs right to left: poster gets the argument first, then
        // this.coverImage gets the same reference, so both fields name one ImageView and a change
        // made through either shows on that single view.
        this.coverImage = poster = coverImage;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.infoLayout = infoLayout;
        this.cardView = cardView;
        this.posterImage = posterImage;
        this.detailsRow = detailsRow;
        this.descriptionLabel = descriptionLabel;
        this.backdropImage = backdropImage;
        this.releaseText = releaseText;
        this.genresText = genresText;
        this.runtimeText = runtimeText;
        this.trailerContainer = trailerContainer;
        this.overviewLabel = overviewLabel;
        this.overviewText = overviewText;
        this.castText = castText;
        this.crewText = crewText;
    }
}
