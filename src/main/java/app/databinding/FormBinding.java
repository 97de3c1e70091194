/*
 * Abstract holder for a form's views: three buttons, four layouts, two images and five text-input
 * wrappers. Each is kept in a final field set once by the constructor. Subclasses such as
 * LoginBinding3 locate the views and pass them in, and callers then reach them only through these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnUpdatePassword;
    @NonNull
    public final Button btnClose;
    /**
     * LoginBinding3 supplies slot 0 here, the layout's outer ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout emailForgetLayout;


    @NonNull
    public final RelativeLayout loaderLayout;
    @NonNull
    public final ImageView logoImageTop;


    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final TextInputLayout tilEmail;


    /**
     * LoginBinding3 supplies the view at slot 23, the one with id tokenEnter.
     */
    @NonNull
    public final ConstraintLayout formContainerLogin;
    @NonNull
    public final TextInputLayout tilTokenUser;
    @NonNull
    public final TextInputLayout tilTokenUserEmail;
    @NonNull
    public final TextInputLayout tilTokenPassword;
    @NonNull
    public final TextInputLayout tilTokenPasswordConfirmation;

    /**
     * Arguments are positional and several share a type (three Buttons, five TextInputLayouts), so
     * swapping two of them still compiles and wires the wrong view to a field.
     */
    public FormBinding(Object bindingComponent, View root,
                          Button btnLogin,
                          Button btnUpdatePassword,
                          Button btnClose,
                          ConstraintLayout rootLayout,
                          ConstraintLayout emailForgetLayout,
                          RelativeLayout loaderLayout,
                          ImageView logoImageTop,
                          ImageView splashImage,
                          TextInputLayout tilEmail,
                          ConstraintLayout formContainerLogin,
                          TextInputLayout tilTokenUser,
                          TextInputLayout tilTokenUserEmail,
                          TextInputLayout tilTokenPassword,
                          TextInputLayout tilTokenPasswordConfirmation) {
        // 0 local fields: the form has no observables to watch.
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
        this.btnUpdatePassword = btnUpdatePassword;
        this.btnClose = btnClose;
        this.rootLayout = rootLayout;
        this.emailForgetLayout = emailForgetLayout;
        this.loaderLayout = loaderLayout;
        this.logoImageTop = logoImageTop;
        this.splashImage = splashImage;
        this.tilEmail = tilEmail;
        this.formContainerLogin = formContainerLogin;
        this.tilTokenUser = tilTokenUser;
        this.tilTokenUserEmail = tilTokenUserEmail;
        this.tilTokenPassword = tilTokenPassword;
        this.tilTokenPasswordConfirmation = tilTokenPasswordConfirmation;
    }
}
