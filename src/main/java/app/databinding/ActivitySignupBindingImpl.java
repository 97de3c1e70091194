/*
 * Builds the sign-up binding by resolving nine views by id and handing them to the abstract
 * binding, and keeps a dirty flag even though the layout binds nothing. The public constructor
 * maps the views, and the private one casts and stores them, tags the root and calls
 * invalidateAll. The rebind that follows runs executeBindings, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;
import com.google.android.material.textfield.TextInputLayout;

public class ActivitySignupBindingImpl extends ActivitySignupBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings returns; the slot numbers 1 to 9
     * must match the indices the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.button_signin, 2);
        sViewsWithIds.put(R.id.button_signup, 3);
        sViewsWithIds.put(R.id.til_email, 4);
        sViewsWithIds.put(R.id.form_container, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.til_name, 7);
        sViewsWithIds.put(R.id.til_password, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivitySignupBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Ten slots cover indices 0 to 9; a view absent from the layout leaves its slot null, and
        // the cast passes that null on.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private ActivitySignupBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (ImageView) views[1], (Button) views[2], (Button) views[3],
                (TextInputLayout) views[4], (LinearLayout) views[5], (ProgressBar) views[6],
                (TextInputLayout) views[7], (TextInputLayout) views[8], (Toolbar) views[9]);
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
