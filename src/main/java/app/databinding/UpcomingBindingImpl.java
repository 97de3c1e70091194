/*
 * Resolves seven views by id through mapBindings, casts each slot to its field type and passes
 * them to the parent constructor. There are no variables and no dirty state, so every binding hook
 * returns at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import me.relex.circleindicator.CircleIndicator2;

/** Binds layout/fragment_upcoming: its views by id (no expressions). */
public class UpcomingBindingImpl extends UpcomingBinding {
    /**
     * Each id maps to the slot index the private constructor reads, from 1 for header_view to 7
     * for banner_container. mapBindings is given 8 slots, so index 7 fits and slot 0 is not read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.noResults, 6);
        sViewsWithIds.put(R.id.banner_container, 7);
    }

    public UpcomingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UpcomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a layout view's type differs from its cast here, a ClassCastException is thrown while
        // the binding is built.
        super(bindingComponent, root, (View) bindings[1], (Toolbar) bindings[2], (ProgressBar) bindings[3],
                (RecyclerView) bindings[4], (CircleIndicator2) bindings[5], (TextView) bindings[6], (FrameLayout) bindings[7]);
        setRootTag(root);
    }

    /**
     * Returns false for every id, because this binding declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
