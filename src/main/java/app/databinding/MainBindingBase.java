package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the variable-less main and pin-code bindings. */
public abstract class MainBindingBase extends ViewDataBinding {
    protected MainBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
