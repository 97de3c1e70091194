/*
 * Wires a login screen to its base form binding. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings walks the inflated tree into a 40-slot array, and the private
 * constructor casts chosen slots to buttons, text-input layouts, sign-in widgets and a progress
 * bar for the superclass. There are no expressions to evaluate, so executeBindings only clears the
 * dirty flag. Every read and write of dirtyFlags happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;
import com.milevan.util.GridItemImageView;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding2 extends LoginFormBinding {

    // View ids mapped to their slot in the bindings array.
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true from field initialization
     * onward; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.splash_image, 1);
        viewIds.put(R.id.appbar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.backbutton, 4);
        viewIds.put(R.id.logo_image_top, 5);
        viewIds.put(R.id.NavigationTabLayout, 6);
        viewIds.put(R.id.btn_skip, 7);
        viewIds.put(R.id.scrollView2, 8);
        viewIds.put(R.id.form_container, 9);
        viewIds.put(R.id.logo_image_top2, 10);
        viewIds.put(R.id.textView4, 11);
        viewIds.put(R.id.textView3, 12);
        viewIds.put(R.id.textView5, 13);
        viewIds.put(R.id.til_email, 14);
        viewIds.put(R.id.til_password, 15);
        viewIds.put(R.id.textView6, 16);
        viewIds.put(R.id.btn_login, 17);
        viewIds.put(R.id.btn_skip2, 18);
        viewIds.put(R.id.forget_password, 19);
        viewIds.put(R.id.go_to_register, 20);
        viewIds.put(R.id.textView2, 21);
        viewIds.put(R.id.form_container_login, 22);
        viewIds.put(R.id.textViewCheckingAuth, 23);
        viewIds.put(R.id.loader, 24);
        viewIds.put(R.id.loading_text, 25);
        viewIds.put(R.id.code_access_enable, 26);
        viewIds.put(R.id.text_get_code, 27);
        viewIds.put(R.id.til_password_code, 28);
        viewIds.put(R.id.btn_enter_password_access, 29);
        viewIds.put(R.id.btn_google, 30);
        viewIds.put(R.id.btn_facebook, 31);
        viewIds.put(R.id.sign_in_button, 32);
        viewIds.put(R.id.login_button, 33);
        viewIds.put(R.id.tubi_tv_controller_guideline_top, 34);
        viewIds.put(R.id.tubi_tv_controller_guideline_left, 35);
        viewIds.put(R.id.tubi_tv_controller_guideline_right, 36);
        viewIds.put(R.id.tubi_tv_controller_guideline_bottom, 37);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 38);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 39);
    }

    /**
     * mapViews must run inside the this(...) call, because Java requires that call first and the
     * array has to exist before the super call can read slots from it.
     */
    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Each index is the slot viewIds gave that id: views[17] is the view with R.id.btn_login,
        // cast to Button, while views[0] is the one slot no id maps to, cast to ConstraintLayout.
        // Changing a slot number in viewIds without changing the matching index here hands the
        // superclass a different view or throws ClassCastException.
        super(bindingComponent, root, (Button) views[29], (ImageButton) views[31], (ImageButton) views[30],
                (Button) views[17], (Button) views[7], (LinearLayout) views[26], (ConstraintLayout) views[0],
                (TextView) views[19], (ConstraintLayout) views[9], (Button) views[20], (ProgressBar) views[24],
                (LoginButton) views[33], (ImageView) views[5], (SignInButton) views[32],
                (GridItemImageView) views[1], (TextView) views[27], (TextView) views[23],
                (TextInputLayout) views[14], (TextInputLayout) views[15], (TextInputLayout) views[28]);
        headerLayout.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // root view.
        setRootTag(root);

        // Runs last, after every field is set, to mark the binding dirty and schedule a rebind.
        invalidateAll();
    }

    @NonNull
    private static Object[] mapViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the highest slot, 39, so indices 0 to 39 fit; null means no included
        // layouts are mapped.
        return ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIds);
    }

    @Override
    public final void executeBindings() {
        // The lock keeps an invalidateAll on another thread from interleaving with this clear.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change reported here never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing, so callers cannot tell which
        // variables this layout uses.
        return true;
    }
}
