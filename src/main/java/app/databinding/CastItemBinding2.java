package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_popular_casters (a cast card of a details screen): card, photo and name.
 * The binding built for the layout is CastItemBinding3.
 */
public abstract class CastItemBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView name;

    protected CastItemBinding2(Object bindingComponent, View root, LinearLayout card, ImageView photo, TextView name) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.photo = photo;
        this.name = name;
    }
}
