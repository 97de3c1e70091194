/*
 * Binds the main screen's layout to an ActionHandler, showing or hiding a group of containers
 * according to the handler's observable visible flag. setMainViewModel, changes to visible and
 * invalidateAll each set a bit in mDirtyFlags and lead to a rebind: 0x2 for a new handler, 0x1 for
 * a visible change and 0x8 for a full invalidation. executeBindings then takes and clears those
 * bits under the lock and gives the views one shared visibility value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;
import prefs.AppPreferences;
import actions.ActionHandler;

public final class MainActivityBinding3 extends MainActivityBinding2  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 9 to 13 in the array that mapBindings fills; the private
        // constructor reads slots 11 to 13 back by index, so renumbering an entry here must be
        // matched there.
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
        sViewsWithIds.put(R.id.shuffePlay, 12);
        sViewsWithIds.put(R.id.navigation, 13);
    }

    public MainActivityBinding3(@Nullable DataBindingComponent bindingComponent,
@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private MainActivityBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
@NonNull Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.appodeal.ads.BannerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.wortise.ads.banner.BannerAd) bindings[1]
            );
        this.bannerContainer.setTag(null);
        this.interstitialContainer.setTag(null);
        this.appodealBanner.setTag(null);
        this.navContainer.setTag(null);
        this.fragmentContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.adContainer.setTag(null);
        this.mainLayout.setTag(null);
        this.wortiseBanner.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so every field is assigned before the first executeBindings can
        // read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 is replaced by 0x8; 0x8 lies
                // inside the 0xb mask, so visibility is still recomputed even with no handler set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException here; null passes the cast and is
        // stored, which later hides the views.
        if (17 == variableId) {
            setMainViewModel((ActionHandler) variable);
        }
        else if (22 == variableId) {
            // accepted but not bound to any view; only its type is checked
            AppPreferences preferences = (AppPreferences) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable ActionHandler MainViewModel) {
        // The field is written before the dirty bit is set, so the rebind it requests reads the
        // new handler.
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the visible observable registered in executeBindings by
        // updateRegistration(0, ...); no other id is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> MainViewModelVisible, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which makes the library schedule a
        // rebind; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change arriving during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionHandler mainViewModel = this.mainViewModel;
        java.lang.Boolean mainViewModelVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisible = null;
        int mainViewModelVisibleGoneViewVisible = 0;

        // 0xb is 0x1 | 0x2 | 0x8, so a visible change, a new handler or a full invalidation all
        // recompute visibility.
        if ((dirtyFlags & 0xbL) != 0) {
                if (mainViewModel != null) {
                    // read mainViewModel.visible
                    mainViewModelVisible = mainViewModel.visible;
                }
                // Registration runs even when the handler or its field is null, so passing null
                // drops the listener on any previously observed field.
                updateRegistration(0, mainViewModelVisible);

                if (mainViewModelVisible != null) {
                    // read mainViewModel.visible.get()
                    mainViewModelVisibleGet = mainViewModelVisible.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.visible.get())
            boolean mainViewModelVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelVisibleGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(mainViewModelVisibleGetBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.visible.get()) ? View.VISIBLE : View.GONE
                mainViewModelVisibleGoneViewVisible = ((mainViewModelVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null Boolean into false, so visible holding true gives VISIBLE, while
        // false, null or a missing handler gives GONE for every view here.
        if ((dirtyFlags & 0xbL) != 0) {
            this.bannerContainer.setVisibility(mainViewModelVisibleGoneViewVisible);
            this.interstitialContainer.setVisibility(mainViewModelVisibleGoneViewVisible);
            this.appodealBanner.setVisibility(mainViewModelVisibleGoneViewVisible);
            this.navContainer.setVisibility(mainViewModelVisibleGoneViewVisible);
            this.fragmentContainer.setVisibility(mainViewModelVisibleGoneViewVisible);
            // adContainer is forced VISIBLE on every pass, whatever the flag says.
            this.adContainer.setVisibility(android.view.View.VISIBLE);
            this.mainLayout.setVisibility(mainViewModelVisibleGoneViewVisible);
            this.wortiseBanner.setVisibility(mainViewModelVisibleGoneViewVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
