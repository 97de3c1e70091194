/*
 * Builds the filmography entry binding. mapBindings fills a 7-slot array from six ids, and the
 * constructor casts slots 1 to 6 into the base fields. There is no dirty flag: invalidateAll and
 * executeBindings do nothing, and hasPendingBindings is always false. Setting the view model
 * therefore never changes any view, and the model is only stored for code that reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.util3.CastViewModel;

import com.milevan.R;
import com.milevan.util.GridItemImageView;

/** Binds layout/item_filmographie: its views by id; the view model is kept for the adapter. */
public class ItemFilmographieBindingImpl extends ItemFilmographieBinding {
    /**
     * Slots 1 to 6 follow the base constructor's parameter order, from click_area to label.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.click_area, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.badge, 5);
        sViewsWithIds.put(R.id.label, 6);
    }

    public ItemFilmographieBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: index 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemFilmographieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (GridItemImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6]);
        // Unlike the flagged bindings, this constructor schedules no rebind, because there is
        // nothing to bind.
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable CastViewModel viewModel) {
        // Plain assignment. No rebind is requested, so views change only if the caller fills them
        // itself.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model cannot be set through this generic path: every id returns false, so
        // setViewModel is the only setter.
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
