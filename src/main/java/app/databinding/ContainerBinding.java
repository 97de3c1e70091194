/*
 * Abstract data-binding base that holds final references to a frame layout and a constraint layout
 * from one inflated layout, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The two view parameters have different types, so passing them in the wrong order fails to
     * compile.
     */
    public ContainerBinding(Object bindingComponent, View root, FrameLayout frameContainer, 
		    ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
    }
}
