/*
 * Keeps the movie item's outer frame and its constraint layout as final fields. A subclass
 * supplies both views, and nothing else is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the movie item binding: its frame and card layout. */
public abstract class MovieItemBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;

    protected MovieItemBindingBase(Object component, View root, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        // No observed local fields, hence the count of 0.
        super(component, root, 0);
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
    }
}
