/*
 * Holds nine controller views, handed in through the constructor, as final fields. popupAnchor is
 * the only field that can change after construction, and it starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControllerBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ConstraintLayout controllerLayout;

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeText;
    /** The view a row's popup menu hangs from (set by the layout's binding). */
    public View popupAnchor;

    /**
     * Arguments after the root are assigned in order. Swapping two views of the same type, such as
     * titleText and subtitleText, still compiles but binds each view to the other's field.
     */
    public PlayerControllerBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ImageButton closeButton, ConstraintLayout controllerLayout, ImageView logoImage, TextView titleText, TextView subtitleText, ImageButton nextImage, ProgressBar progressBar, TextView timeText) {
        // A local field count of zero means the superclass has no observable-field slots for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.closeButton = closeButton;
        this.controllerLayout = controllerLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The nextImage argument is stored as nextButton, so callers pass that control as the
        // seventh view argument.
        this.nextButton = nextImage;
        this.progressBar = progressBar;
        this.timeText = timeText;
    }

    public static final int noVariableId = 0;

}
