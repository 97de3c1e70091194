/*
 * Builds the toolbar binding. mapBindings fills a six-slot array from five id entries, and the
 * private constructor casts slots 1 to 5 in the order the base constructor expects, tags the root
 * and calls invalidateAll. setVariable accepts no id and executeBindings only clears the flag, so
 * menuHandler never flows through a rebind and must be set with setMenuHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.mediarouter.app.MediaRouteButton;
import com.milevan.R;
import wc.MenuHandler;

/**
 * Binds layout/include_home_toolbar: maps its views by id; the layout has no binding expressions.
 */
public class HomeToolbarBindingImpl extends HomeToolbarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.media_route_button, 3);
        sViewsWithIds.put(R.id.notifications_button, 4);
        sViewsWithIds.put(R.id.user_avatar, 5);
    }
    private long mDirtyFlags = -1;

    public HomeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // FragmentHomeBindingImpl passes the view from its slot 3 as the root. The size 6 is one
        // more than the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[1], (ImageView) bindings[2], (MediaRouteButton) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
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

    /**
     * Returns false for every id, including any meant for the menu handler, which only the setter
     * in the base class stores.
     */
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
