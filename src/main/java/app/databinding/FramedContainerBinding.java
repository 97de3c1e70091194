/*
 * Abstract binding that holds the frame container and constraint root layout it is given, with no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FramedContainerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    public FramedContainerBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, ConstraintLayout rootLayout
    ) {
        // The 0 is the observable local field count, so no field changes are watched.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
    }

}
