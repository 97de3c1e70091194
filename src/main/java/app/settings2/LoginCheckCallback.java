package app.settings2;

import android.content.Intent;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.devices.UserDevicesManagement;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

/**
 * Observer for the user request made by DevicesClickListener. An emitted user means the token
 * still works, so the devices screen opens. Any error is taken as an expired token: a toast is
 * shown and BaseActivity is started to sign in again.
 */
public final class LoginCheckCallback implements io.reactivex.Observer {
    public final SettingsFragment fragment;

    public LoginCheckCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        UserAuthInfo user = (UserAuthInfo) obj;
        // The result can arrive after the fragment has been detached, when requireActivity would
        // throw IllegalStateException, so nothing is done then.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.startActivity(new Intent(fragment.requireActivity(), UserDevicesManagement.class));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Every error type takes this same path, guarded against a detached fragment as in onNext.
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireActivity(), R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
        fragment.startActivity(new Intent(fragment.requireActivity(), BaseActivity.class));
    }

    @Override
    public void onComplete() {
    }
}
