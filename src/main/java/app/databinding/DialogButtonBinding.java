/*
 * Holds a dialog layout's action button, title text and subtitle text as public fields for callers
 * to read. It declares no bindable variables, and passing 0 to the parent means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBinding extends ViewDataBinding {
    
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public DialogButtonBinding(Object bindingComponent, View view, Button actionButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
