/*
 * Builds the languages grid binding. mapBindings fills a 3-slot array from two ids, and the
 * constructor casts slot 1 to RecyclerView and slot 2 to TextView. There are no variables or dirty
 * flag, so every binding override is empty or returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

/** Binds layout/layout_languages: its views by id (no expressions). */
public class LayoutLanguagesBindingImpl extends LayoutLanguagesBinding {
    /**
     * recycler_view is slot 1 and empty_state is slot 2, matching the order of the base
     * constructor's parameters.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty_state, 2);
    }

    public LayoutLanguagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: index 0 plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutLanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
        // Stores this binding on the root view. No rebind is scheduled, because nothing is bound.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
