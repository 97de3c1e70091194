/*
 * Same shape as ContainerBinding4: an abstract holder keeping a FrameLayout and a ConstraintLayout
 * in final fields, with 0 local fields passed to super.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FrameContainerBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout container;
    public FrameContainerBinding2(Object bindingComponent, View root, FrameLayout frame, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.container = container;
    }
}
