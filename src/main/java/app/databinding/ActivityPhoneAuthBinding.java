/*
 * Abstract base of the phone sign-in binding: the subclass passes in seven views, namely three
 * text inputs, a resend control, send and verify buttons, and the verify section's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneAuthBinding extends ViewDataBinding {
    @NonNull public final EditText countryCodeInput;
    @NonNull public final EditText editTextPhone;
    /**
     * A separate input from editTextPhone; each is bound to its own id.
     */
    @NonNull public final EditText phoneInput;
    /**
     * Typed as a TextView, unlike the two Button fields.
     */
    @NonNull public final TextView resendButton;
    @NonNull public final Button sendCodeButton;
    @NonNull public final Button verifyButton;
    @NonNull public final LinearLayout verifyLayout;

    /**
     * Parameter order must match the casts in ActivityPhoneAuthBindingImpl.
     */
    protected ActivityPhoneAuthBinding(Object component, View root, EditText countryCodeInput, EditText editTextPhone, EditText phoneInput, TextView resendButton, Button sendCodeButton, Button verifyButton, LinearLayout verifyLayout) {
        super(component, root, 0);
        this.countryCodeInput = countryCodeInput;
        this.editTextPhone = editTextPhone;
        this.phoneInput = phoneInput;
        this.resendButton = resendButton;
        this.sendCodeButton = sendCodeButton;
        this.verifyButton = verifyButton;
        this.verifyLayout = verifyLayout;
    }
}
