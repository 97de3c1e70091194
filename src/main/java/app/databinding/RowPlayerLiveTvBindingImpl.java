/*
 * Looks each of the four views up by id on the root and carries no variables, so there is never
 * pending work and every binding hook does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;

public class RowPlayerLiveTvBindingImpl extends RowPlayerLiveTvBinding {

    public RowPlayerLiveTvBindingImpl(@Nullable DataBindingComponent component, View root) {
        // findViewById returns null for an id that is absent from the layout, so that field would
        // be null despite its @NonNull annotation.
        super(component, root, root.findViewById(R.id.itemLayout), root.findViewById(R.id.image), root.findViewById(R.id.title), root.findViewById(R.id.overview));
        setRootTag(root);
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
