/*
 * Builds a player media-row poster binding by looking up its three views directly with
 * findViewById, without mapBindings. It has no variables, flag or observed fields, so every
 * binding override is empty or returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;

public class MoviesRowBindingImpl extends MoviesRowBinding {

    public MoviesRowBindingImpl(@Nullable DataBindingComponent component, View root) {
        // The lookups run inside the super call's argument list because the base fields are final
        // and set only there. Note that the click area id is spelled clickArea, not snake case.
        super(component, root, root.findViewById(R.id.card), root.findViewById(R.id.poster), root.findViewById(R.id.clickArea));
        // Stores this binding on the root view. No rebind is scheduled, because nothing is bound.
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
