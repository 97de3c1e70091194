package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** Checked-change binding of the generated bindings (data binding's adapters are not served). */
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
}
