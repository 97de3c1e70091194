/*
 * Holds final references to one row's three views: an action image button, a label and a value
 * text view. A subclass passes them in once through the constructor, so callers reach each view
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton buttonAction;

    @NonNull
    public final TextView textViewLabel;

    @NonNull
    public final TextView textViewValue;

    public ActionRowBinding(Object _bindingComponent, View _root,
            ImageButton _buttonAction, TextView _textViewLabel, TextView _textViewValue) {
        // The 0 is the local field count, so this binding observes no observable fields and
        // receives no field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.buttonAction = _buttonAction;
        this.textViewLabel = _textViewLabel;
        this.textViewValue = _textViewValue;
    }
}
