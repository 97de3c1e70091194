/*
 * Builds the user bar binding. mapBindings fills a three-slot array from the two id entries, and
 * the private constructor casts slot 1 to ImageView and slot 2 to LinearLayout, then tags the root
 * and marks the binding dirty. Its rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.milevan.R;

/**
 * Binds layout/include_home_user_bar: maps its views by id; the layout has no binding expressions.
 */
public class HomeUserBarBindingImpl extends HomeUserBarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.user_layout, 2);
    }
    private long mDirtyFlags = -1;

    public HomeUserBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // FragmentHomeBindingImpl hands in the view from its slot 4, which it stores as the field
        // named toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeUserBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base constructor takes userImage before userLayout, matching slots 1
        // and 2. Casting either slot to the other view type would throw ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
