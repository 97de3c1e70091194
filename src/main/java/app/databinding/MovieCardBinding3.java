/*
 * Holds the views of a movie card: a container, poster and backdrop images, a rating bar, a
 * favorite button, an expandable overview and several text fields. It stores the views it is given
 * and leaves all binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;

public abstract class MovieCardBinding3 extends ViewDataBinding {

    public static final int resourceId = 0;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ReadMoreTextView overviewText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView castText;

    /**
     * Views are stored by position; five TextView and two ImageView parameters share types, so a
     * swap compiles but fills the wrong field. The 1 reserves one observable field slot in the
     * base class.
     */
    public MovieCardBinding3(Object _bindingComponent, View _root
        , FrameLayout container, ReadMoreTextView overviewText, TextView titleText, ImageView posterImage, ImageView backdropImage, TextView yearText, AppCompatRatingBar ratingBar, ImageButton favoriteButton, TextView genreText, TextView durationText, TextView castText) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.overviewText = overviewText;
        this.titleText = titleText;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.yearText = yearText;
        this.ratingBar = ratingBar;
        this.favoriteButton = favoriteButton;
        this.genreText = genreText;
        this.durationText = durationText;
        this.castText = castText;
    }

}
