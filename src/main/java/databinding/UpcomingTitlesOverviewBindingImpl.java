/*
 * Finds the views of the upcoming title layout and hands them to the parent class. The public
 * constructor runs mapBindings once and passes the resulting array to the private constructor.
 * That constructor casts slots 1 to 8 into the parent's arguments. No variables or expressions are
 * declared, so the binding hooks do nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;

/** Binds layout/upcoming_titles_overview: its views by id (no expressions). */
public class UpcomingTitlesOverviewBindingImpl extends UpcomingTitlesOverviewBinding {
    /**
     * Keys are view ids and values are array slots; each slot number must agree with its cast in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backdrop, 2);
        sViewsWithIds.put(R.id.poster, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.genre, 5);
        sViewsWithIds.put(R.id.release_date, 6);
        sViewsWithIds.put(R.id.overview, 7);
        sViewsWithIds.put(R.id.trailer_button, 8);
    }

    public UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 covers slots 0 to 8. Chaining to the private constructor lets mapBindings run
        // once while its single array feeds eight separate casts in the super call, which has to
        // be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose real type differs from its cast throws ClassCastException here, before the
        // binding exists.
        super(bindingComponent, root, (Toolbar) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (Button) bindings[8]);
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
