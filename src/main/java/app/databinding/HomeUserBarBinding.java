/*
 * Exposes the user image and user layout of the home user bar as final fields, set once by the
 * subclass constructor in that order; ViewDataBinding is told there are zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/include_home_user_bar, the signed-in user strip of the home screen.
 */
public abstract class HomeUserBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final LinearLayout userLayout;

    public HomeUserBarBinding(Object bindingComponent, View root, ImageView userImage, LinearLayout userLayout) {
        super(bindingComponent, root, 0);
        this.userImage = userImage;
        this.userLayout = userLayout;
    }
}
