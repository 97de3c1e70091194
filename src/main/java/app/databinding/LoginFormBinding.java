/*
 * Gives typed, non-null access to the widgets of a login form: email, password and
 * confirm-password inputs, social sign-in buttons, a progress bar and header views. A concrete
 * subclass finds each view in the inflated layout and hands it to the constructor, which stores
 * each one in a final field, so callers read fields instead of looking views up by id. Passing 0
 * to ViewDataBinding declares that no observable fields are tracked, so no change listeners are
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milevan.util.GridItemImageView;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final LoginButton facebookButton;

    @NonNull
    public final Button forgotPasswordButton;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final SignInButton googleButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final GridItemImageView logoImage;

    @NonNull
    public final Button mangaButton;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextView passwordText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final ImageButton showPasswordButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations, so a caller must follow
     * this signature exactly; swapping two arguments of the same type, such as two Buttons or two
     * TextInputLayouts, still compiles but wires the wrong view to a field.
     */
    public LoginFormBinding(Object bindingComponent, View root, Button forgotPasswordButton, ImageButton closeButton,
            ImageButton showPasswordButton, Button mangaButton, Button registerButton, LinearLayout contentLayout,
            ConstraintLayout formLayout, TextView emailText, ConstraintLayout headerLayout, Button submitButton,
            ProgressBar progressBar, LoginButton facebookButton, ImageView avatarImage, SignInButton googleButton,
            GridItemImageView logoImage, TextView passwordText, TextView titleText, TextInputLayout emailLayout,
            TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout) {
        super(bindingComponent, root, 0);
        // Each assignment copies one argument into the field of the same name; the @NonNull
        // annotations are a promise the caller must keep, since nothing here checks for null.
        this.forgotPasswordButton = forgotPasswordButton;
        this.closeButton = closeButton;
        this.showPasswordButton = showPasswordButton;
        this.mangaButton = mangaButton;
        this.registerButton = registerButton;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.emailText = emailText;
        this.headerLayout = headerLayout;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.facebookButton = facebookButton;
        this.avatarImage = avatarImage;
        this.googleButton = googleButton;
        this.logoImage = logoImage;
        this.passwordText = passwordText;
        this.titleText = titleText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
    }
}
