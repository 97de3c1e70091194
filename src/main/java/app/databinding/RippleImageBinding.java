/*
 * Keeps an image view and the ripple layout around it for a binding subclass, with no observable
 * field slots and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleImageBinding extends ViewDataBinding {

    public static final int resourceId = 0;
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialRippleLayout rippleLayout;

    public RippleImageBinding(Object _bindingComponent, View _root
        , ImageView imageView, MaterialRippleLayout rippleLayout) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.rippleLayout = rippleLayout;
    }

}
