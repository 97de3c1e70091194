/*
 * Holds three FrameLayouts inside a ConstraintLayout root, fixed once at construction with no
 * bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout  rootLayout;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout thirdFrame;

    /**
     * The ConstraintLayout comes last even though its field is declared first; its parameter is
     * named linearLayout but it is stored in rootLayout.
     */
    public FrameContainerBinding(Object obj, View root, @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame, @NonNull ConstraintLayout linearLayout) {
        // Zero: no observable fields are tracked.
        super(obj, root, 0);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.rootLayout = linearLayout;
    }
}
