/*
 * Holds the register screen's ten views as public final fields. Each field is assigned once in the
 * constructor from the matching argument, so a subclass finds the views and passes them in, and
 * callers then read them directly. The zero given to the superclass means no observed fields are
 * declared, so the class holds nothing beyond the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/** Base of the register screen's binding (RegisterBinding): its views with a field. */
public abstract class RegisterBindingBase extends ViewDataBinding {
    public final Button btnRegister;
    public final ConstraintLayout container;
    public final ConstraintLayout formContainer;
    public final Button goToLogin;
    public final ProgressBar loader;
    public final ImageView logoImageTop;
    public final ImageView splashImage;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPassword;

    /**
     * Arguments bind by position. btnRegister and goToLogin are both Button, and tilEmail, tilName
     * and tilPassword are all TextInputLayout, so swapping two of them still compiles but puts the
     * wrong view in each field.
     */
    protected RegisterBindingBase(Object component, View root, Button btnRegister, ConstraintLayout container,
            ConstraintLayout formContainer, Button goToLogin, ProgressBar loader, ImageView logoImageTop,
            ImageView splashImage, TextInputLayout tilEmail, TextInputLayout tilName, TextInputLayout tilPassword) {
        super(component, root, 0);
        this.btnRegister = btnRegister;
        this.container = container;
        this.formContainer = formContainer;
        this.goToLogin = goToLogin;
        this.loader = loader;
        this.logoImageTop = logoImageTop;
        this.splashImage = splashImage;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.tilPassword = tilPassword;
    }
}
