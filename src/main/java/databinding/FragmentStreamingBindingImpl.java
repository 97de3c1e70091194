/*
 * Connects the streaming layout to its binding. A static table gives each view id an array slot,
 * and mapBindings walks the root's view tree once to fill an array of that size. The parent
 * constructor then reads slots 1 to 11. The layout declares no variables, so every binding hook
 * below does nothing or reports false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.milevan.R;

/** Binds layout/fragment_streaming: its views by id (no variables, no expressions). */
public class FragmentStreamingBindingImpl extends FragmentStreamingBinding {
    /**
     * Shared by every instance and only written in the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_button, 1);
        sViewsWithIds.put(R.id.genre_spinner, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.no_results, 4);
        sViewsWithIds.put(R.id.no_results_layout, 5);
        sViewsWithIds.put(R.id.no_results_text, 6);
        sViewsWithIds.put(R.id.no_results_view, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.selected_genre, 10);
        sViewsWithIds.put(R.id.swipe_container, 11);
    }

    public FragmentStreamingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest slot used, since slots run from 1 to 11. Adding a view
        // needs a new put here, a larger size and a new cast in the parent.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
        // Tags the root view so this binding can later be found again from it.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
