/*
 * Exposes the success screen's image, button and toolbar as final fields, set once by a subclass
 * constructor; the zero passed to the superclass means no observed fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationSucessBinding extends ViewDataBinding {
    @NonNull public final ImageView backgroundImage;
    @NonNull public final Button buttonContinue;
    @NonNull public final Toolbar toolbar;

    protected RegistrationSucessBinding(Object component, View root, ImageView backgroundImage,
            Button buttonContinue, Toolbar toolbar) {
        super(component, root, 0);
        this.backgroundImage = backgroundImage;
        this.buttonContinue = buttonContinue;
        this.toolbar = toolbar;
    }
}
