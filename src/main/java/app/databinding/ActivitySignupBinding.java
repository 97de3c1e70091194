/*
 * Holds the sign-up screen's views as public final fields: a background image, sign-in and sign-up
 * buttons, name, email and password input layouts, a form container, a loader and a toolbar. The
 * implementation subclass resolves each view and passes it in through the constructor, which only
 * stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignupBinding extends ViewDataBinding {
    @NonNull public final ImageView backgroundImage;
    @NonNull public final Button buttonSignin;
    @NonNull public final Button buttonSignup;
    @NonNull public final TextInputLayout emailInput;
    @NonNull public final LinearLayout formContainer;
    @NonNull public final ProgressBar loader;
    @NonNull public final TextInputLayout nameInput;
    @NonNull public final TextInputLayout passwordInput;
    @NonNull public final Toolbar toolbar;

    /**
     * Arguments are assigned purely by position, so a subclass must pass the views in exactly this
     * order; swapping the three TextInputLayout arguments would compile but wire the wrong fields.
     */
    protected ActivitySignupBinding(Object component, View root, ImageView backgroundImage, Button buttonSignin,
            Button buttonSignup, TextInputLayout emailInput, LinearLayout formContainer, ProgressBar loader,
            TextInputLayout nameInput, TextInputLayout passwordInput, Toolbar toolbar) {
        // Zero observable local fields: this binding watches no data objects and only keeps view
        // references.
        super(component, root, 0);
        this.backgroundImage = backgroundImage;
        this.buttonSignin = buttonSignin;
        this.buttonSignup = buttonSignup;
        this.emailInput = emailInput;
        this.formContainer = formContainer;
        this.loader = loader;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
    }
}
