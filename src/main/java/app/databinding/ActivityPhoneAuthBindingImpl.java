/*
 * Concrete binding for the phone sign-in layout: mapBindings gathers eight slots, the seven ids in
 * the static table land in slots one to seven, and these are cast in base-parameter order. Its one
 * piece of state is a dirty flag, read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;

public class ActivityPhoneAuthBindingImpl extends ActivityPhoneAuthBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids and field names differ: country_code becomes countryCodeInput, resend_code becomes
        // resendButton, send_code becomes sendCodeButton and verify_code becomes verifyButton.
        sViewsWithIds.put(R.id.country_code, 1);
        sViewsWithIds.put(R.id.edit_text_phone, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        // R.id.resend_code → 4 puts that view in views[4], which is cast to TextView, so a view
        // there that is not a TextView would fail the cast.
        sViewsWithIds.put(R.id.resend_code, 4);
        sViewsWithIds.put(R.id.send_code, 5);
        sViewsWithIds.put(R.id.verify_code, 6);
        sViewsWithIds.put(R.id.verify_layout, 7);
    }

    private long mDirtyFlags = -1;

    public ActivityPhoneAuthBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ActivityPhoneAuthBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (EditText) views[1], (EditText) views[2], (EditText) views[3], (TextView) views[4], (Button) views[5], (Button) views[6], (LinearLayout) views[7]);
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
