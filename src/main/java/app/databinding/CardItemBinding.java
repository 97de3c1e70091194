/*
 * Abstract binding that holds a card's CardView, title TextView and ImageView as final fields,
 * each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;

    public CardItemBinding(Object _bindingComponent, View _root, CardView cardItemCardview, TextView cardItemTitleview, ImageView cardItemImageview) {
        // Passes zero as the local field count, so the superclass has no observable-field slots
        // for this binding.
        super(_bindingComponent, _root, 0);
        this.cardView = cardItemCardview;
        this.titleView = cardItemTitleview;
        this.imageView = cardItemImageview;
    }

    public static final int noVariableId = 0;

}
