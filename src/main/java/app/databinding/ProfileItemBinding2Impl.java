/*
 * Builds the profile row binding and shows its delete and edit marks only while the action
 * handler's edit mode is true. setActionHandler moves a property callback from the old handler's
 * editMode to the new one's and schedules a pass. From then on, every editMode change calls
 * invalidateAll, which sets the dirty flag and requests a rebind, and executeBindings clears the
 * flag and sets both marks' visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.milevan.R;

import actions.ActionHandler;

public class ProfileItemBinding2Impl extends ProfileItemBinding2 {
    /**
     * Slots 1 to 6 are assigned in table order. The constructor does not pass them to the base in
     * that order; see the casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete_profile, 1);
        sViewsWithIds.put(R.id.edit_icon, 2);
        sViewsWithIds.put(R.id.edit_profile, 3);
        sViewsWithIds.put(R.id.profile_avatar, 4);
        sViewsWithIds.put(R.id.profile_name, 5);
        sViewsWithIds.put(R.id.profile_item, 6);
    }

    /**
     * -1 sets every bit, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1;
    /** Shows the row's edit and delete marks while the screen is in edit mode. */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any property id triggers a full pass, since one flag cannot tell which property
            // changed.
            invalidateAll();
        }
    };

    public ProfileItemBinding2Impl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 slots: index 0 plus the six ids in the table.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ProfileItemBinding2Impl(DataBindingComponent component, View root, Object[] views) {
        // Slots 6 and 5 are passed out of order. profile_item is slot 6, but the base expects
        // profileItem before profileName, so views[6] comes before views[5].
        super(component, root, (ImageView) views[1], (ImageView) views[2], (FrameLayout) views[3],
                (CircularImageView) views[4], (LinearLayout) views[6], (TextView) views[5]);
        setRootTag(root);
        // Sets the flag so that the first pass hides the marks: there is no handler yet, so they
        // are GONE.
        invalidateAll();
    }

    @Override
    public void setActionHandler(ActionHandler actionHandler) {
        // Removing the callback first stops the old handler's editMode from rebinding this row,
        // and drops that handler's reference to the callback.
        if (mActionHandler != null) {
            mActionHandler.editMode.removeOnPropertyChangedCallback(rebind);
        }
        mActionHandler = actionHandler;
        // Passing null detaches entirely. The following pass then hides both marks.
        if (actionHandler != null) {
            actionHandler.editMode.addOnPropertyChangedCallback(rebind);
        }
        // The new handler's current edit mode may differ from the old one's, so a pass is
        // scheduled in every case.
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
        // The flag is cleared before the handler is read. An edit-mode change arriving during the
        // read sets it again and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Boolean.TRUE.equals treats a null result as false. With a handler whose editMode is
        // true, both marks become VISIBLE. With false, null or no handler, both become GONE.
        int visibility = mActionHandler != null && Boolean.TRUE.equals(mActionHandler.editMode.get())
                ? View.VISIBLE : View.GONE;
        deleteProfile.setVisibility(visibility);
        editIcon.setVisibility(visibility);
    }
}
