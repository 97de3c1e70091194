/*
 * Concrete FormBinding for a layout with 39 id-mapped views plus its root. The public constructor
 * has mapBindings walk the inflated tree into a 40-slot array using VIEWS_WITH_IDS. The private
 * one hands fourteen of those slots to FormBinding, casts the rest into locals, tags the root and
 * calls invalidateAll. No variable or observable is bound, so the dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.milevan.R;
import com.milevan.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding3 extends FormBinding  {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, not 0, so hasPendingBindings reports true from construction on; the
     * constructor's invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flag is 1, so this returns true until the
            // first executeBindings sets it to 0.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock and after the flag is set, so the scheduled pass finds the
        // binding dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id and stores nothing, so setting a variable has no
        // effect on the views.
        return true;
    }

    static {
        // Slot numbers must match the indexes the private constructor reads; R.id.btn_login maps
        // to 18, so os[18] becomes btnLogin. textView4 and textview4 are distinct ids with their
        // own slots (12 and 24).
        VIEWS_WITH_IDS.put(R.id.splash_image, 1);
        VIEWS_WITH_IDS.put(R.id.appbar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.backbutton, 4);
        VIEWS_WITH_IDS.put(R.id.logo_image_top, 5);
        VIEWS_WITH_IDS.put(R.id.NavigationTabLayout, 6);
        VIEWS_WITH_IDS.put(R.id.close, 7);
        VIEWS_WITH_IDS.put(R.id.scrollView2, 8);
        VIEWS_WITH_IDS.put(R.id.form_container, 9);
        VIEWS_WITH_IDS.put(R.id.emailForget, 10);
        VIEWS_WITH_IDS.put(R.id.logo_image_top2, 11);
        VIEWS_WITH_IDS.put(R.id.textView4, 12);
        VIEWS_WITH_IDS.put(R.id.textView3, 13);
        VIEWS_WITH_IDS.put(R.id.textView5, 14);
        VIEWS_WITH_IDS.put(R.id.til_email, 15);
        VIEWS_WITH_IDS.put(R.id.til_password, 16);
        VIEWS_WITH_IDS.put(R.id.textView6, 17);
        VIEWS_WITH_IDS.put(R.id.btn_login, 18);
        VIEWS_WITH_IDS.put(R.id.forget_password, 19);
        VIEWS_WITH_IDS.put(R.id.go_to_register, 20);
        VIEWS_WITH_IDS.put(R.id.textView2, 21);
        VIEWS_WITH_IDS.put(R.id.form_container_login, 22);
        VIEWS_WITH_IDS.put(R.id.tokenEnter, 23);
        VIEWS_WITH_IDS.put(R.id.textview4, 24);
        VIEWS_WITH_IDS.put(R.id.user_avatar, 25);
        VIEWS_WITH_IDS.put(R.id.btn_upload_avatar, 26);
        VIEWS_WITH_IDS.put(R.id.token_user_password, 27);
        VIEWS_WITH_IDS.put(R.id.token_user, 28);
        VIEWS_WITH_IDS.put(R.id.token_user_email, 29);
        VIEWS_WITH_IDS.put(R.id.token_user_password_confirmation, 30);
        VIEWS_WITH_IDS.put(R.id.btn_update_password, 31);
        VIEWS_WITH_IDS.put(R.id.loader, 32);
        VIEWS_WITH_IDS.put(R.id.loading_text, 33);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_top, 34);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_left, 35);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_right, 36);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 37);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 38);
        VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 39);
    }

    public LoginBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                         @NonNull View root) {
        // 40 slots: slot 0 is read as the outer ConstraintLayout, and 1 to 39 hold the ids above.
        // An id absent from the inflated tree leaves its slot null.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        40,
                        null,
                        VIEWS_WITH_IDS));
    }

    private LoginBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        // Order follows FormBinding's parameters: btnLogin 18, btnUpdatePassword 31, btnClose 7,
        // rootLayout 0, emailForgetLayout 10, loaderLayout 32, logoImageTop 5, splashImage 1,
        // tilEmail 15, formContainerLogin 23, tilTokenUser 28, tilTokenUserEmail 29,
        // tilTokenPassword 27, tilTokenPasswordConfirmation 30.
        super(bindingComponent, root, (Button) os[18], (Button) os[31], (Button) os[7], (ConstraintLayout) os[0],
                (ConstraintLayout) os[10], (RelativeLayout) os[32], (ImageView) os[5], (ImageView) os[1],
                (TextInputLayout) os[15], (ConstraintLayout) os[23], (TextInputLayout) os[28],
                (TextInputLayout) os[29], (TextInputLayout) os[27], (TextInputLayout) os[30]);
        // Each cast checks the view's runtime type, so a mapped id whose view has another class
        // throws ClassCastException during construction; a null slot casts without error.
        LinearLayout navigationTabLayout = (LinearLayout) os[6];
        AppBarLayout appBar = (AppBarLayout) os[2];

        ImageView backButton = (ImageView) os[4];
        Button btnLogin = (Button) os[18];
        Button btnUpdatePassword = (Button) os[31];
        LinearLayout btnUploadAvatar = (LinearLayout) os[26];
        Button closeButton = (Button) os[7];
        ConstraintLayout rootLayout = (ConstraintLayout) os[0];
        ConstraintLayout emailForgetLayout = (ConstraintLayout) os[10];

        TextView forgetPassword = (TextView) os[19];
        LinearLayout formContainer = (LinearLayout) os[9];

        LinearLayout formContainerLoginLayout = (LinearLayout) os[22];
        Button goToRegister = (Button) os[20];
        RelativeLayout loaderLayout = (RelativeLayout) os[32];
        TextView loadingText = (TextView) os[33];
        ImageView logoImageTop = (ImageView) os[5];
        ImageView logoImageTop2 = (ImageView) os[11];
        ScrollView scrollView = (ScrollView) os[8];
        ImageView splashImage = (ImageView) os[1];

        TextView textView2 = (TextView) os[21];
        TextView textView3 = (TextView) os[13];
        TextView textView4 = (TextView) os[12];
        TextView textView5 = (TextView) os[14];
        TextView textView6 = (TextView) os[17];
        LinearLayout textview4Layout = (LinearLayout) os[24];

        TextInputLayout tilEmail = (TextInputLayout) os[15];
        TextInputLayout tilPassword = (TextInputLayout) os[16];
        ConstraintLayout tokenEnterLayout = (ConstraintLayout) os[23];
        TextInputLayout tokenUser = (TextInputLayout) os[28];
        TextInputLayout tokenUserEmail = (TextInputLayout) os[29];
        TextInputLayout tokenUserPassword = (TextInputLayout) os[27];
        TextInputLayout tokenUserPasswordConfirmation = (TextInputLayout) os[30];

        Toolbar toolbar = (Toolbar) os[3];

        Guideline guidelineBottom = (Guideline) os[37];
        Guideline guidelineLeft = (Guideline) os[35];
        Guideline guidelineRight = (Guideline) os[36];
        Guideline guidelineSeekLeft = (Guideline) os[38];
        Guideline guidelineSeekRight = (Guideline) os[39];
        Guideline guidelineTop = (Guideline) os[34];
        GridItemImageView userAvatar = (GridItemImageView) os[25];


        // this. picks the inherited field over the local rootLayout declared above; both hold
        // os[0]. The tag is cleared before setRootTag, so nothing here removes the binding's root
        // tag afterwards.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules one rebind, whose executeBindings only resets the
        // flag to 0.
        invalidateAll();
    }
}
