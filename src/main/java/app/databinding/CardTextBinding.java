/*
 * Holds a CardView and its title, subtitle and duration TextViews, fixed once at construction,
 * with no bound variables or watched fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;
    public static final int layoutVersion = 0;

    /**
     * All three text views share one type, so passing them out of title, subtitle, duration order
     * still compiles but wires the wrong view to each field.
     */
    public CardTextBinding(Object bindingComponent, View view, @NonNull CardView card, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView durationText) {
        super(bindingComponent, view, 0);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }
}
