/*
 * Concrete binding for a layout with no data variables. It locates the views by id, hands the ones
 * its base class stores to that base, and casts the rest only to check their types. The dirty
 * flags exist only to let a first rebind run, and executeBindings merely clears them because
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterBinding extends RegisterBindingBase {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        // Maps 28 view ids to slots 1 through 28. Slot 0 is not in the map and is read below as a
        // ConstraintLayout, which is why the array has 29 slots.
        viewIdIndexMap = sparseintarray;
        sparseintarray.put(R.id.appbar, 1);
        sparseintarray.put(R.id.toolbar, 2);
        sparseintarray.put(R.id.backbutton, 3);
        sparseintarray.put(R.id.logo_image_top, 4);
        sparseintarray.put(R.id.NavigationTabLayout, 5);
        sparseintarray.put(R.id.go_to_login, 6);
        sparseintarray.put(R.id.scrollView2, 7);
        sparseintarray.put(R.id.form_container, 8);
        sparseintarray.put(R.id.textView4, 9);
        sparseintarray.put(R.id.textView3, 10);
        sparseintarray.put(R.id.til_email, 11);
        sparseintarray.put(R.id.til_name, 12);
        sparseintarray.put(R.id.til_phone, 13);
        sparseintarray.put(R.id.phone, 14);
        sparseintarray.put(R.id.til_password, 15);
        sparseintarray.put(R.id.token_user_password_confirmation, 16);
        sparseintarray.put(R.id.textView6, 17);
        sparseintarray.put(R.id.btn_register, 18);
        sparseintarray.put(R.id.textView5, 19);
        sparseintarray.put(R.id.loader, 20);
        sparseintarray.put(R.id.loading_text, 21);
        sparseintarray.put(R.id.splash_image, 22);
        sparseintarray.put(R.id.tubi_tv_controller_guideline_top, 23);
        sparseintarray.put(R.id.tubi_tv_controller_guideline_left, 24);
        sparseintarray.put(R.id.tubi_tv_controller_guideline_right, 25);
        sparseintarray.put(R.id.tubi_tv_controller_guideline_bottom, 26);
        sparseintarray.put(R.id.tubi_tv_controller_guideline_seek_left, 27);
        sparseintarray.put(R.id.tubi_tv_controller_guideline_seek_right, 28);
    }

    /**
     * Any nonzero value counts as pending in hasPendingBindings. invalidateAll replaces this -1
     * with 1 during construction.
     */
    public long dirtyFlags = -1L;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and, using viewIdIndexMap, fills a 29-slot array by id.
        // The result goes to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, viewIdIndexMap));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the views at slots 18, 0, 8, 6, 20, 4, 22, 11, 12 and 15. A view whose
        // layout type differs from its cast throws ClassCastException here.
        super(bindingComponent, view, (Button) bindings[18], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[8], (Button) bindings[6], (ProgressBar) bindings[20],
                (ImageView) bindings[4], (ImageView) bindings[22], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[12], (TextInputLayout) bindings[15]);
        // Views without a field in the base binding are still type-checked
        LinearLayout navigationTabLayout = (LinearLayout) bindings[5];
        AppBarLayout appbar = (AppBarLayout) bindings[1];
        ImageView backButton = (ImageView) bindings[3];
        TextView loadingText = (TextView) bindings[21];
        TextInputEditText phone = (TextInputEditText) bindings[14];
        ScrollView scrollView = (ScrollView) bindings[7];
        TextView textView3 = (TextView) bindings[10];
        TextView textView4 = (TextView) bindings[9];
        TextView textView5 = (TextView) bindings[19];
        TextView textView6 = (TextView) bindings[17];
        TextInputLayout tilPhone = (TextInputLayout) bindings[13];
        TextInputLayout passwordConfirmation = (TextInputLayout) bindings[16];
        Toolbar toolbar = (Toolbar) bindings[2];
        Guideline guidelineBottom = (Guideline) bindings[26];
        Guideline guidelineLeft = (Guideline) bindings[24];
        Guideline guidelineRight = (Guideline) bindings[25];
        Guideline guidelineSeekLeft = (Guideline) bindings[27];
        Guideline guidelineSeekRight = (Guideline) bindings[28];
        Guideline guidelineTop = (Guideline) bindings[23];
        // container is a base-class field. Clearing its plain tag and then recording this binding
        // on the root lets DataBindingUtil find the binding from the root view.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a pass only clears the flags. After that, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Reports every variable id as handled but stores nothing, so this never fails and never
        // changes the views.
        return true;
    }
}
