/*
 * Passes the login answer to the login screen: a result goes to onLoggedIn, an error to
 * onLoginFailed.
 */
package login;

import com.milevan.ui.login.LoginActivity;

import app.source.AuthResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Receives the login answer (email/password or social) of the login screen. */
public final class LoginResultHandler implements Observer<AuthResponse> {

    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The Disposable is not kept, so this handler cannot cancel the call.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AuthResponse response) {
        activity.onLoggedIn(response);
    }

    @Override
    public void onError(Throwable e) {
        activity.onLoginFailed(e);
    }

    @Override
    public void onComplete() {
    }
}
