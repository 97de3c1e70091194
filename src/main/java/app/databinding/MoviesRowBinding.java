/*
 * Keeps one media-row poster's card, image and click area as final fields. A subclass locates the
 * views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/row_player_movies_list: one poster of the player's media rows. */
public abstract class MoviesRowBinding extends ViewDataBinding {
    @NonNull
    public final View card;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final View clickArea;

    protected MoviesRowBinding(Object component, View root, View card, ImageView poster, View clickArea) {
        // No observed local fields, hence the count of 0.
        super(component, root, 0);
        this.card = card;
        this.poster = poster;
        this.clickArea = clickArea;
    }
}
