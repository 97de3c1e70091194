/*
 * Abstract binding that only stores the views it is given in final fields for subclasses and
 * callers to reach directly: form and button layouts, email and password inputs with their
 * TextInputLayouts, a confirm layout, logo, close icon, avatar and loading bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * Held without a matching TextInputEditText field, unlike the email and password layouts.
     */
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final CircularImageView avatarImage;
    public LoginBinding(Object _bindingComponent, View _root, Button submitButton, LinearLayout formLayout, ImageView logoImage, ConstraintLayout headerLayout, ConstraintLayout contentLayout, TextInputEditText emailInput, TextInputEditText passwordInput, LinearLayout buttonLayout, ProgressBar loadingBar, ImageView closeIcon, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout confirmLayout, CircularImageView avatarImage
    ) {
        // Passes 0 as the observable local field count, so no field changes are watched.
        super(_bindingComponent, _root, 0);
        // Each parameter goes to the field of the same name. @NonNull is only an annotation and
        // these assignments do no null check, so callers must supply every view.
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.buttonLayout = buttonLayout;
        this.loadingBar = loadingBar;
        this.closeIcon = closeIcon;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.avatarImage = avatarImage;
    }

}
