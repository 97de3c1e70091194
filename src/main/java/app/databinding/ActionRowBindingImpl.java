package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;

/** Binding of item_browser_bookmarks_list (a bookmark row: name, link, menu button). */
public class ActionRowBindingImpl extends ActionRowBinding {

    public ActionRowBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.button_action), root.findViewById(R.id.text_view_label),
                root.findViewById(R.id.text_view_value));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
