/*
 * Builds the drawer header's binding from an inflated view tree. The static table gives each view
 * id a slot, mapBindings fills a 19-slot array from the tree, and the private constructor casts
 * slots 1 to 18 and passes them to the base class in the order its parameters expect. The layout
 * has no variables or observed fields, so all the class tracks is one dirty flag. invalidateAll
 * sets the flag and asks for a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.milevan.R;

/**
 * Binds layout/include_drawer_header: maps its views by id; the layout has no binding expressions.
 */
public class IncludeDrawerHeaderBindingImpl extends IncludeDrawerHeaderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_layout, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_email, 4);
        sViewsWithIds.put(R.id.verified_icon, 5);
        sViewsWithIds.put(R.id.verify_email, 6);
        sViewsWithIds.put(R.id.verify_button, 7);
        sViewsWithIds.put(R.id.membership_layout, 8);
        sViewsWithIds.put(R.id.premium_badge, 9);
        sViewsWithIds.put(R.id.subscribe_button, 10);
        sViewsWithIds.put(R.id.edit_profile, 11);
        sViewsWithIds.put(R.id.profile_button, 12);
        sViewsWithIds.put(R.id.login_button, 13);
        sViewsWithIds.put(R.id.logout_button, 14);
        sViewsWithIds.put(R.id.menu_favorites, 15);
        sViewsWithIds.put(R.id.menu_downloads, 16);
        sViewsWithIds.put(R.id.menu_history, 17);
        sViewsWithIds.put(R.id.menu_settings, 18);
    }
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    public IncludeDrawerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: index 0 plus the eighteen ids in the table, numbered 1 to 18.
        // Adding an id means raising this count and adding a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private IncludeDrawerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view that the id resolves to. A mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, (LinearLayout) bindings[1], (com.milevan.util.GridItemImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);
        setRootTag(root);
        // Schedules a first pass. The pass only clears the flag, but until it runs,
        // hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so the clear in executeBindings and a
        // concurrent invalidateAll do not lose an update.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
