/*
 * Drives two visibility toggles of a cast toolbar from an ActionHandler view model. setViewModel,
 * or a change to either observed field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads castVisible and contentVisible only for
 * the bits that need them, and shows or hides linearLayoutActions and frameLayoutContent.
 * onFieldChange routes callbacks by the slot each field was registered under in executeBindings,
 * so slots 0 and 1 there must match cases 0 and 1 in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;

import com.milevan.R;

import actions.ActionHandler;

public final class ChromecastToolbarBinding  extends app.databinding.CastToolbarBinding  {

    /**
     * Maps layout view ids to their slots in the bindings array; the slots used here run from 3 to
     * 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.NavigationTabLayout, 4);
        sViewsWithIds.put(R.id.notificationIcon, 5);
        sViewsWithIds.put(R.id.notificationBadge, 6);
        sViewsWithIds.put(R.id.userImg, 7);
        sViewsWithIds.put(R.id.chromcastlinear, 8);
        sViewsWithIds.put(R.id.media_route_menu_item, 9);
    }

    /**
     * Hands every view to CastToolbarBinding in the same order; the constructor sets no dirty bits
     * itself.
     */
    public ChromecastToolbarBinding(Object bindingComponent, View root, ImageView logoImg,
                                    MediaRouteButton menuCastItem, TextView pageTitle, FrameLayout contentFrame, Toolbar toolbar,
                                    ImageView toolbarClose,
                                    LinearLayout toolbarActions) {
        super(bindingComponent, root, logoImg, menuCastItem, pageTitle, contentFrame, toolbar, toolbarClose, toolbarActions);

    }
    // dirty flags: 0x1 viewModel.castVisible, 0x2 viewModel.contentVisible, 0x4 viewModel, 0x8 everything
    public long mDirtyFlags;
    /**
     * Only variable id 3 is taken, and its value must be an ActionHandler or null or the cast
     * throws; any other id returns false so the caller knows the variable was refused.
     */
    @Override
    public final boolean setVariable (int variableId , @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel (@Nullable ActionHandler viewModel) {
        this.viewModel = viewModel;
        // Bit 0x4 falls inside both masks, 0xd and 0xe, so a new view model makes executeBindings
        // re-read and re-register both observable fields.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Handles callbacks for slot 0 (castVisible); only field id 0 marks bit 0x1, which only the
     * 0xd mask picks up, so content visibility is left alone.
     */
    public final boolean onChangeViewModelCastVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change that
        // arrives while views are being updated sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelCastVisibleGetValue = null;
        boolean viewModelCastVisible = false;
        int viewModelCastVisibleViewVISIBLEViewINVISIBLE = 0;
        Boolean viewModelContentVisibleGetValue = null;
        boolean viewModelContentVisible = false;
        int viewModelContentVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField viewModelCastVisible1 = null;
        androidx.databinding.ObservableField viewModelContentVisible1 = null;
        ActionHandler viewModel = this.viewModel;

        // 0xd is castVisible (0x1), viewModel (0x4) and everything (0x8); a change to
        // contentVisible alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.castVisible
                    viewModelCastVisible1 = viewModel.castVisible;
                }
                // Registers castVisible under slot 0 so its changes come back through
                // onFieldChange case 0; with no view model, null is registered in that slot.
                updateRegistration(0, viewModelCastVisible1);


                if (viewModelCastVisible1 != null) {
                    // read viewModel.castVisible.get()
                    viewModelCastVisibleGetValue = (Boolean) viewModelCastVisible1.get();
                }

                // A null view model, a null field or a null value all unbox to false, so the
                // actions row becomes INVISIBLE and keeps its layout space; castVisible holding
                // TRUE gives View.VISIBLE.
                viewModelCastVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCastVisibleGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelCastVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ((viewModel.castVisible.get()) ? (View.VISIBLE) : (View.INVISIBLE))
                viewModelCastVisibleViewVISIBLEViewINVISIBLE = ((viewModelCastVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xe covers contentVisible (0x2), viewModel and everything, mirroring the castVisible
        // block above.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible1 = viewModel.contentVisible;
                }
                // Slot 1 must match case 1 in onFieldChange.
                updateRegistration(1, viewModelContentVisible1);


                if (viewModelContentVisible1 != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGetValue = (Boolean) viewModelContentVisible1.get();
                }

                viewModelContentVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibleGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelContentVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((viewModel.contentVisible.get()) ? (View.VISIBLE) : (View.INVISIBLE))
                viewModelContentVisibleViewVISIBLEViewINVISIBLE = ((viewModelContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Views are set only for the bits that changed; with flags of 0x1 alone,
        // frameLayoutContent keeps its visibility and only linearLayoutActions is updated.
        if ((dirtyFlags & 0xeL) != 0) {
            this.frameLayoutContent.setVisibility(viewModelContentVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.linearLayoutActions.setVisibility(viewModelCastVisibleViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets rather than ORs 0x8; that bit passes both masks, so the full rebind covers any bits it
     * replaces.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCastVisible(fieldId);
            // contentVisible changes arrive here and set bit 0x2 under the lock, just as the
            // castVisible helper sets 0x1.
            case 1 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
}
