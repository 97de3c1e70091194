/*
 * Keeps the six views of a profile row plus the action handler whose edit mode controls them. A
 * subclass stores the handler in setActionHandler and reads it when binding. inflate goes through
 * DataBindingUtil, which builds whichever binding class is registered for item_profile and returns
 * it as this type. If another class were registered, the assignment would throw
 * ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.milevan.R;

import actions.ActionHandler;

/** Binding of layout/item_profile (one profile of the profiles screen). */
public abstract class ProfileItemBinding2 extends ViewDataBinding {
    public final ImageView deleteProfile;
    public final ImageView editIcon;
    public final FrameLayout editProfile;
    public final CircularImageView profileAvatar;
    public final LinearLayout profileItem;
    public final TextView profileName;
    /**
     * Protected so the subclass can read it during its pass. It is null until setActionHandler is
     * called.
     */
    protected ActionHandler mActionHandler;

    protected ProfileItemBinding2(Object component, View root, ImageView deleteProfile, ImageView editIcon,
            FrameLayout editProfile, CircularImageView profileAvatar, LinearLayout profileItem, TextView profileName) {
        // Zero observed local fields. Edit-mode changes are followed by a callback in the subclass
        // instead.
        super(component, root, 0);
        this.deleteProfile = deleteProfile;
        this.editIcon = editIcon;
        this.editProfile = editProfile;
        this.profileAvatar = profileAvatar;
        this.profileItem = profileItem;
        this.profileName = profileName;
    }

    /**
     * Implementations must move their edit-mode listener from the old handler to the new one.
     */
    public abstract void setActionHandler(ActionHandler actionHandler);

    public static ProfileItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach has the usual LayoutInflater meaning. When it is true, the row is added to parent
        // immediately.
        return DataBindingUtil.inflate(inflater, R.layout.item_profile, parent, attach);
    }
}
