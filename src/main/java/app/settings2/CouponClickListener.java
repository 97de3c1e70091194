/*
 * On click, sends the coupon code typed into the dialog to the favorites API together with the
 * signed-in user's id, or shows a toast when the field is empty.
 */
package app.settings2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.settings.SettingsActivity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CouponClickListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;
    public final Dialog dialog;
    public final EditText input;

    public CouponClickListener(SettingsActivity settingsActivity, Dialog dialog, EditText input) {
        this.settingsActivity = settingsActivity;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        SettingsActivity settingsActivity = this.settingsActivity;
        String couponCode = input.getText().toString();
        // Only a zero-length string is rejected; a code made only of spaces is still sent.
        if (couponCode.isEmpty()) {
            Toast.makeText(settingsActivity.getApplicationContext(), R.string.please_enter_a_coupon_code_before_coutinue, Toast.LENGTH_SHORT).show();
        } else {
            // The request runs on a new thread, and its result is delivered on the main thread to
            // QualityChoiceListener with the same activity and dialog. authManager.getUser() must
            // return a user here, since its id is read directly.
            settingsActivity.favorites.api.applyCoupon(couponCode, String.valueOf(settingsActivity.authManager.getUser().getId()))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new QualityChoiceListener(settingsActivity, dialog));
        }
    }
}
