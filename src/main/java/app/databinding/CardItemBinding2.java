/*
 * Keeps references to a card layout's CardView, an action LinearLayout and four TextViews, all set
 * once by the constructor. With zero observed-field slots and no variables, it only gives typed
 * access to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    /**
     * A blank final set in the static block rather than at declaration, so it is not a
     * compile-time constant and other classes read its value at run time instead of inlining 0.
     */
    public static final int DEFAULT_FLAGS;

    @ NonNull
    public final TextView primaryText;

    @ NonNull
    public final LinearLayout actionRow;

    @ NonNull
    public final TextView detailText;

    @ NonNull
    public final TextView footerText;

    @ NonNull
    public final CardView cardView;

    @ NonNull
    public final TextView badgeText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardItemBinding2(Object _bindingComponent, View _root, TextView primaryText, LinearLayout actionRow,
             TextView detailText, TextView footerText, CardView cardView, TextView badgeText) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.actionRow = actionRow;
        this.detailText = detailText;
        this.footerText = footerText;
        this.cardView = cardView;
        this.badgeText = badgeText;
    }
}
