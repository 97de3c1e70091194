/*
 * Keeps the movie card's outer frame and its constraint layout as final fields, set once from the
 * arguments a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the movie card binding: its frame and card layout. */
public abstract class MovieCardLayoutBinding extends ViewDataBinding {
    public final FrameLayout llb;
    public final ConstraintLayout layoutCard;

    protected MovieCardLayoutBinding(Object component, View root, FrameLayout llb, ConstraintLayout layoutCard) {
        // No observed local fields, hence the count of 0.
        super(component, root, 0);
        this.llb = llb;
        this.layoutCard = layoutCard;
    }
}
