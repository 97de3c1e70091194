/*
 * Looks up the twelve cast-detail views by id through mapBindings, casts them to their types and
 * hands them to the abstract binding in constructor order. The layout carries no expressions, so
 * the lifecycle methods are no-ops: no variables are accepted, no field changes are handled and no
 * bindings are ever pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

/** Binds layout/activity_cast_details: its views by id (no expressions). */
public class CastDetailsBindingImpl extends CastDetailsBinding {
    /**
     * Layout id to array slot; slot n feeds the nth view parameter of the superclass constructor,
     * so reordering here without reordering there swaps views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.cast_image, 3);
        sViewsWithIds.put(R.id.cast_name, 4);
        sViewsWithIds.put(R.id.cast_type, 5);
        sViewsWithIds.put(R.id.cast_department, 6);
        sViewsWithIds.put(R.id.cast_job, 7);
        sViewsWithIds.put(R.id.cast_views, 8);
        sViewsWithIds.put(R.id.options_button, 9);
        sViewsWithIds.put(R.id.dialog_button, 10);
        sViewsWithIds.put(R.id.action_button, 11);
        sViewsWithIds.put(R.id.filmography_recycler, 12);
    }

    public CastDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indices 0 to 12, with 0 unused; an id absent from the inflated
        // layout yields a null slot, which the casts accept, leaving that field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CastDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[1], (NestedScrollView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (Button) bindings[9], (Button) bindings[10], (Button) bindings[11],
                (RecyclerView) bindings[12]);
        setRootTag(root);
    }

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
