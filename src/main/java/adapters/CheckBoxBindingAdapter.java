package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** Checked-state binding of the generated bindings: tells the listener, then the two-way binding, of each change. */
public final class CheckBoxBindingAdapter {

    private CheckBoxBindingAdapter() {
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) listener.onCheckedChanged(button, checked);
            attrChange.onChange();
        });
    }

    /** The name the download dialog's binding uses. */
    public static void setCheckedChanged(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        setListeners(view, listener, attrChange);
    }
}
