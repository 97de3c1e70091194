/*
 * Finds the three views through an id-to-slot table and hands them to the parent constructor. It
 * keeps a dirty flag that invalidateAll sets and executeBindings clears, and it accepts no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;

public class RegistrationSucessBindingImpl extends RegistrationSucessBinding {
    /**
     * Slots 1 to 3 must match the indices the private constructor reads. mapBindings is given 4
     * slots, so every index up to 3 fits and slot 0 is not read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.button_continue, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * Starts at -1 (every bit set), so the binding reports pending work even before invalidateAll
     * runs. After construction the flag is 1, executeBindings drops it to 0, and
     * hasPendingBindings then returns false.
     */
    private long mDirtyFlags = -1;

    public RegistrationSucessBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private RegistrationSucessBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (ImageView) views[1], (Button) views[2], (Toolbar) views[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
