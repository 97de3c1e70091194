/*
 * Wraps one ConstraintLayout as a final field set once in the constructor, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the id-only upcoming binding: its root layout. */
public abstract class UpcomingBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected UpcomingBindingBase(Object component, View root, ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }
}
