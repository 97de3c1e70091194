/*
 * Binds a settings screen to an ActionHandler so that one layout, downloadsOptionsLayout, is shown
 * only to a user who is logged in or, failing that, has premium. The handler's isLoggedIn and
 * isPremium observables are registered in slots 0 and 1; their changes, a new handler or
 * invalidateAll set bits in mDirtyFlags, and executeBindings consumes the bits and works out the
 * layout's visibility. Every other mapped view is handed to the superclass without any binding
 * expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

import app.ui.settings.ActionHandler;

/**
 * Bits used: 0x1 isLoggedIn changed, 0x2 isPremium changed, 0x4 handler replaced, 0x8 full rebind;
 * 0x10 to 0x80 are set only on the local copy inside executeBindings.
 */
public final class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Values are slots in the array from mapBindings; slots 2 to 38 come from this table.
        sViewsWithIds.put(R.id.MoreOptionsLinear, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.serie_name, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.btn_edit_profile, 7);
        sViewsWithIds.put(R.id.btn_logout, 8);
        sViewsWithIds.put(R.id.downloads, 9);
        sViewsWithIds.put(R.id.NavigationTabLayout, 10);
        sViewsWithIds.put(R.id.mylist, 11);
        sViewsWithIds.put(R.id.telegram, 12);
        sViewsWithIds.put(R.id.update, 13);
        sViewsWithIds.put(R.id.clearMyWatchHistory, 14);
        sViewsWithIds.put(R.id.loginCode, 15);
        sViewsWithIds.put(R.id.getSignature, 16);
        sViewsWithIds.put(R.id.Searchhistory, 17);
        sViewsWithIds.put(R.id.btnDeviceManagement, 18);
        sViewsWithIds.put(R.id.AppLans, 19);
        sViewsWithIds.put(R.id.downloadsOptions, 20);
        sViewsWithIds.put(R.id.switch_push_extentions, 21);
        sViewsWithIds.put(R.id.switch_codec_software, 22);
        sViewsWithIds.put(R.id.switch_push_notification, 23);
        sViewsWithIds.put(R.id.wifi_switch, 24);
        sViewsWithIds.put(R.id.autoplay_switch, 25);
        sViewsWithIds.put(R.id.player_aspect_ratio, 26);
        sViewsWithIds.put(R.id.current_player_aspect_ratio, 27);
        sViewsWithIds.put(R.id.current_subs_default_linear, 28);
        sViewsWithIds.put(R.id.current_subs_default_lang, 29);
        sViewsWithIds.put(R.id.substitles_background, 30);
        sViewsWithIds.put(R.id.current_background_color, 31);
        sViewsWithIds.put(R.id.substitle_size, 32);
        sViewsWithIds.put(R.id.current_size, 33);
        sViewsWithIds.put(R.id.ClearMyList, 34);
        sViewsWithIds.put(R.id.linearLayoutCleaCache, 35);
        sViewsWithIds.put(R.id.cacehSize, 36);
        sViewsWithIds.put(R.id.privacy_policy, 37);
        sViewsWithIds.put(R.id.aboutus, 38);
    }

    /**
     * Field id 0 is the value change of the ObservableField; it becomes bit 0x1.
     */
    public final boolean onChangeActionHandlerIsLoggedIn(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps changes that arrive during the bind for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActionHandler actionHandler = mActionHandler;
        // 0xf covers all four external bits, so a premium change alone also rereads isLoggedIn,
        // because the result depends on both values.
        long loggedInFlags = dirtyFlags & 0xfL;
        int downloadsOptionsVisibility = 0;
        boolean actionHandlerIsLoggedInBoolean;
        if (loggedInFlags != 0L) {
            ObservableField actionHandlerIsLoggedIn;
            if (actionHandler != null) {
                actionHandlerIsLoggedIn = actionHandler.isLoggedIn;
            } else {
                actionHandlerIsLoggedIn = null;
            }
            // Slot 0 follows the current handler's isLoggedIn; a null handler or a null value
            // unboxes to false.
            updateRegistration(0, actionHandlerIsLoggedIn);
            actionHandlerIsLoggedInBoolean = ViewDataBinding.safeUnbox(
                    actionHandlerIsLoggedIn != null ? (Boolean) actionHandlerIsLoggedIn.get() : null);
            if (loggedInFlags != 0L) {
                if (actionHandlerIsLoggedInBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            actionHandlerIsLoggedInBoolean = false;
        }
        boolean showDownloadsOptions = true;
        boolean actionHandlerIsPremiumBoolean;
        // Premium state is only read when the user is not logged in
        if ((dirtyFlags & 0x40L) != 0L) {
            ObservableField actionHandlerIsPremium;
            if (actionHandler != null) {
                actionHandlerIsPremium = actionHandler.isPremium;
            } else {
                actionHandlerIsPremium = null;
            }
            // Slot 1 is registered only on this branch.
            updateRegistration(1, actionHandlerIsPremium);
            actionHandlerIsPremiumBoolean = ViewDataBinding.safeUnbox(
                    actionHandlerIsPremium != null ? (Boolean) actionHandlerIsPremium.get() : null);
        } else {
            actionHandlerIsPremiumBoolean = false;
        }
        long visibilityFlags = dirtyFlags & 0xfL;
        if (visibilityFlags != 0L) {
            // Logged in always shows the options; otherwise premium decides. For example, logged
            // out with premium true leaves showDownloadsOptions true.
            if (!actionHandlerIsLoggedInBoolean) {
                showDownloadsOptions = actionHandlerIsPremiumBoolean;
            }
            if (visibilityFlags != 0L) {
                // Bits 0x20 and 0x10 go to the local copy only and are not tested afterwards.
                dirtyFlags |= showDownloadsOptions ? 32L : 16L;
            }
            if (!showDownloadsOptions) {
                // 8 is View.GONE; the starting value 0 is View.VISIBLE.
                downloadsOptionsVisibility = 8;
            }
        }
        // Writes the visibility only when one of the four external bits was set, so a bind with
        // nothing dirty changes no view.
        if ((dirtyFlags & 0xfL) != 0L) {
            this.downloadsOptionsLayout.setVisibility(downloadsOptionsVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any of the four bits is waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 falls inside the 0xf mask, so this alone reruns the whole visibility
                // logic.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 (isPremium) reports field id 0 as bit 0x2; any other slot or field id returns
        // false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        // Slot 0 is isLoggedIn.
        return onChangeActionHandlerIsLoggedIn(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // 3 is the only variable id this layout accepts; it stores the handler, sets bit 0x4 and
        // schedules a rebind.
        if (3 == variableId) {
            this.mActionHandler = (ActionHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // 39 is the size of the mapped view array, so slot 38 is the highest index read in the
        // constructor below.
        this(component, root, mapBindings(component, root, 39, null, sViewsWithIds));
    }

    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] v) {
        // Casts each mapped slot to its widget type and passes them in the order the superclass
        // constructor expects; slots 0 and 1 are not read here.
        this(component, root, (LinearLayout) v[38], (LinearLayout) v[19], (LinearLayout) v[2], (SwitchCompat) v[25], (LinearLayout) v[18], (Button) v[7], (Button) v[6], (Button) v[8], (TextView) v[36], (LinearLayout) v[14], (FrameLayout) v[10], (TextView) v[31], (TextView) v[27], (TextView) v[33], (TextView) v[29], (LinearLayout) v[28], (CardView) v[9], (LinearLayout) v[35], (LinearLayout) v[15], (LinearLayout) v[16], (LinearLayout) v[11], (LinearLayout) v[26], (LinearLayout) v[37], (LinearLayout) v[30], (LinearLayout) v[32], (SwitchCompat) v[21], (SwitchCompat) v[23], (LinearLayout) v[12], (LinearLayout) v[13], (SwitchCompat) v[24]);
        setRootTag(root);
    }

    public SettingsFragmentBindingImpl(Object bindingComponent, View root, LinearLayout layout, LinearLayout layout1,
            LinearLayout layout2, SwitchCompat compat, LinearLayout layout3, Button button, Button button1,
            Button button2, TextView view1, LinearLayout layout4, FrameLayout layout5, TextView view2, TextView view3,
            TextView view4, TextView view5, LinearLayout layout6, CardView view6, LinearLayout layout7,
            LinearLayout layout8, LinearLayout layout9, LinearLayout layout10, LinearLayout layout11,
            LinearLayout layout12, LinearLayout layout13, LinearLayout layout14, SwitchCompat compat1,
            SwitchCompat compat2, LinearLayout layout15, LinearLayout layout16, SwitchCompat compat3) {
        // Passes the component and views straight to the superclass; this constructor sets no
        // dirty bit and does not register any observable.
        super(bindingComponent, root, layout, layout1, layout2, compat, layout3, button, button1, button2, view1,
                layout4, layout5, view2, view3, view4, view5, layout6, view6, layout7, layout8, layout9, layout10,
                layout11, layout12, layout13, layout14, compat1, compat2, layout15, layout16, compat3);
    }
}
