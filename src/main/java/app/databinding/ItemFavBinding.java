/*
 * Keeps the four views of a favourites poster (remove button, card, image, title) as final fields.
 * A concrete subclass finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.milevan.util.GridItemImageView;

/**
 * Binding of layout/item_fav (and item_show_streaming_home): one poster of the favourites lists
 * with its remove button.
 */
public abstract class ItemFavBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final GridItemImageView poster;
    @NonNull
    public final TextView title;

    /**
     * Views arrive in the order the subclass casts its mapped slots, with the button first and the
     * title last.
     */
    public ItemFavBinding(Object bindingComponent, View root, ImageView actionButton, CardView itemCard,
            GridItemImageView poster, TextView title) {
        // No observed local fields, hence the count of 0.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.itemCard = itemCard;
        this.poster = poster;
        this.title = title;
    }
}
