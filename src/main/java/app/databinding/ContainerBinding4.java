/*
 * Abstract holder for a FrameLayout and a ConstraintLayout that subclasses pass in; it keeps both
 * in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBinding4 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout container;
    public ContainerBinding4(Object bindingComponent, View root, FrameLayout frame, ConstraintLayout container) {
        // 0 local fields: no observable is tracked for this layout.
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.container = container;
    }
}
