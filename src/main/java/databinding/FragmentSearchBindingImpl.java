/*
 * Supplies the search layout's views to FragmentSearchBinding from an id-to-slot map and does no
 * other binding work. Every override either stores a value or returns a fixed answer, so executing
 * pending bindings changes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.milevan.R;

import app.util3.UiState;

/** Binds layout/fragment_search: its views by id; uiState is held for the screen (no expressions). */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    /**
     * Slot numbers 1 to 23 must stay aligned with the bindings[] indices cast in the private
     * constructor; a mismatch gives a ClassCastException or the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clear_button, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.error_layout, 3);
        sViewsWithIds.put(R.id.genres_recycler, 4);
        sViewsWithIds.put(R.id.genres_title, 5);
        sViewsWithIds.put(R.id.history_button, 6);
        sViewsWithIds.put(R.id.no_results_layout, 7);
        sViewsWithIds.put(R.id.options_panel, 8);
        sViewsWithIds.put(R.id.popular_recycler, 9);
        sViewsWithIds.put(R.id.popular_title, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.results_count_text, 12);
        sViewsWithIds.put(R.id.results_header, 13);
        sViewsWithIds.put(R.id.results_layout, 14);
        sViewsWithIds.put(R.id.results_title_layout, 15);
        sViewsWithIds.put(R.id.scroll_hide_view, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.search_input, 18);
        sViewsWithIds.put(R.id.search_recycler, 19);
        sViewsWithIds.put(R.id.suggested_content, 20);
        sViewsWithIds.put(R.id.suggestions_container, 21);
        sViewsWithIds.put(R.id.suggestions_recycler, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
    }

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 24 slots are index 0, which is not read, and 1 to 23 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.ProgressBar) bindings[11], (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.view.View) bindings[16], (androidx.core.widget.NestedScrollView) bindings[17], (android.widget.EditText) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[19], (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[21], (androidx.recyclerview.widget.RecyclerView) bindings[22], (androidx.appcompat.widget.Toolbar) bindings[23]);
        // No invalidateAll call follows, and executeBindings is empty.
        setRootTag(root);
    }

    @Override
    public void setUiState(UiState uiState) {
        // Only stores the state; no view is refreshed and no rebind is requested.
        mUiState = uiState;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so uiState cannot be set by variable id.
        return false;
    }

    /**
     * Left empty: no dirty flags are kept, so there is nothing to reset.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so the framework sees no pending work for this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is handled here.
        return false;
    }

    /**
     * With no expressions, the views keep what the layout and the screen's own code give them.
     */
    @Override
    protected void executeBindings() {
    }
}
