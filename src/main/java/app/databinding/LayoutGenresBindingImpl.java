/*
 * Builds the genres page binding. mapBindings fills a 13-slot array from twelve ids, and the
 * constructor casts slots 1 to 12 into the base fields, which then set up their aliases. There is
 * no dirty flag or variable, so every binding override is empty or returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.milevan.R;

/** Binds layout/layout_genres: its views by id (no expressions). */
public class LayoutGenresBindingImpl extends LayoutGenresBinding {
    /**
     * Slots 1 to 12 follow the base constructor's parameter order, from end_button to
     * start_button. Reordering the table without changing the casts would put views in the wrong
     * fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.end_button, 1);
        sViewsWithIds.put(R.id.genre_spinner, 2);
        sViewsWithIds.put(R.id.hidden_view, 3);
        sViewsWithIds.put(R.id.no_results_layout, 4);
        sViewsWithIds.put(R.id.no_results_text, 5);
        sViewsWithIds.put(R.id.placeholder, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.selected_genre, 9);
        sViewsWithIds.put(R.id.selected_sort, 10);
        sViewsWithIds.put(R.id.sort_selector, 11);
        sViewsWithIds.put(R.id.start_button, 12);
    }

    public LayoutGenresBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: index 0 plus the twelve ids numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LayoutGenresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class of its id. For example, slot 11, sort_selector, must
        // be a SmartMaterialSpinner or construction throws.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[2], (android.view.View) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.ProgressBar) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[11], (android.widget.LinearLayout) bindings[12]);
        // No invalidateAll follows, so no rebind is scheduled. None is needed, since nothing is
        // bound.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings does nothing for this binding.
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
