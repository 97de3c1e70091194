/*
 * RxJava observer for the settings screen's devices request. Each emitted user info opens
 * UserDevicesManagement; an error is logged and shown as a short toast. The emitted UserAuthInfo
 * itself is not passed to the new screen.
 */
package settings;

import android.content.Intent;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.devices.UserDevicesManagement;
import com.milevan.ui.settings.SettingsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/** The user's devices loaded from the settings screen: opens the device management screen. */
public final class DevicesObserver implements Observer<UserAuthInfo> {

    public final SettingsActivity activity;

    public DevicesObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo userAuthInfo) {
        // Every onNext starts a new activity, so a stream that emits twice opens the screen twice.
        activity.startActivity(new Intent(activity, UserDevicesManagement.class));
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        // The toast uses the activity as its context, so the user sees a generic error while the
        // details go only to the log.
        Toast.makeText(activity, R.string.error_occurred, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
