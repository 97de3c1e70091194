/*
 * RxJava Observer for the coupon request. A returned account is passed to
 * SettingsActivity.saveAuthInfo and the dialog is dismissed. Any error only shows a toast.
 */
package app.settings2;

import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.settings.SettingsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of coupons/apply: the account the server returns is kept; a refused code keeps the dialog open. */
public final class QualityChoiceListener implements Observer<UserAuthInfo> {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public QualityChoiceListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        SettingsActivity.saveAuthInfo(activity, user, true);
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Every failure, network errors included, shows the same invalid-coupon message, and the
        // dialog is left open.
        Toast.makeText(activity, R.string.coupon_invalid, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
