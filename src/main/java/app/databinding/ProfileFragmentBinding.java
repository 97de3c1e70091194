/*
 * Binds a profile form layout: it finds views through a 28-entry id map, casts thirteen of them
 * plus the root ConstraintLayout to their widget types, and hands them to the LoginBinding
 * constructor. Binding state is one dirtyFlags word under synchronized(this), which invalidateAll
 * sets to 1 and executeBindings clears. Field changes are ignored, and every variable id is
 * accepted without being stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

public final class ProfileFragmentBinding extends LoginBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Assigns slots 1 to 28 to layout view ids; mapBindings gets 29 slots, so slot 0 is left
        // for the root and every number here fits.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.close_profile_fragment, 1);
        viewIdMap.put(R.id.logo_image_top, 2);
        viewIdMap.put(R.id.button2, 3);
        viewIdMap.put(R.id.go_to_login, 4);
        viewIdMap.put(R.id.scrollView2, 5);
        viewIdMap.put(R.id.container, 6);
        viewIdMap.put(R.id.textview4, 7);
        viewIdMap.put(R.id.user_avatar, 8);
        viewIdMap.put(R.id.btn_upload_avatar, 9);
        viewIdMap.put(R.id.til_email, 10);
        viewIdMap.put(R.id.editText_email, 11);
        viewIdMap.put(R.id.til_name, 12);
        viewIdMap.put(R.id.editText_name, 13);
        viewIdMap.put(R.id.til_phone, 14);
        viewIdMap.put(R.id.phone, 15);
        viewIdMap.put(R.id.til_password, 16);
        viewIdMap.put(R.id.btn_update, 17);
        viewIdMap.put(R.id.splash_image, 18);
        viewIdMap.put(R.id.loader, 19);
        viewIdMap.put(R.id.form_container, 20);
        viewIdMap.put(R.id.appbar, 21);
        viewIdMap.put(R.id.toolbar, 22);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_top, 23);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_left, 24);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_right, 25);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_bottom, 26);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_seek_left, 27);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_seek_right, 28);
    }

    /**
     * Starts at -1, so a rebind reads as pending even before the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-entry array from the views under root, with null for included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdMap));
    }

    private ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match its slot's widget type or a ClassCastException is thrown, and the
        // argument order must follow LoginBinding's constructor parameters. For example, the first
        // argument, bindings[17], is btn_update cast to Button, and bindings[0], the root, is
        // passed as a ConstraintLayout.
        super(bindingComponent, root
                , (android.widget.Button) bindings[17]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[8]);
        // Clears the tag that mapBindings read from root before setRootTag ties this binding to
        // it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every field, so no observed change marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int index, Object o, int
            index1) {


        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with 1; any nonzero value keeps hasPendingBindings true
            // until executeBindings resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id, null included, without reading or storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable){

        return true;
    }
}
