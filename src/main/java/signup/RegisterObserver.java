/*
 * Finishes the sign-up flow of a RegisterActivity. On success it stores the returned access token
 * through the activity's preferences, opens RegistrationSucess and finishes the sign-up screen, so
 * back no longer leads to the form. On failure it hides the loader, shows the form again and
 * reports the server's error message when the HTTP error body carries one, otherwise a generic
 * error.
 */
package signup;

import android.content.Intent;
import android.view.View;

import com.milevan.ui.register.RegisterActivity;
import com.milevan.ui.register.RegistrationSucess;

import app.source.AuthResponse;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/** The server's answer to a sign-up: a new account is signed in at once (its token is stored). */
public final class RegisterObserver implements Observer<AuthResponse> {

    public final RegisterActivity activity;

    public RegisterObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AuthResponse response) {
        activity.preferences.saveToken(response.getAccessToken());
        activity.startActivity(new Intent(activity, RegistrationSucess.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.formContainer.setVisibility(View.VISIBLE);
        String message = null;
        if (e instanceof HttpException) {
            try {
                // Parses the error body as JSON and takes its "message" key. A non-HTTP error, an
                // unreadable body or a missing key leaves message null, and null selects the
                // generic error below.
                message = new org.json.JSONObject(((HttpException) e).response().errorBody().string()).optString("message", null);
            } catch (Exception ignored) {
                // generic error below
            }
        }
        if (message != null) AppUtils.showMessage(activity, message);
        else AccountUtils.showError(activity);
    }

    @Override
    public void onComplete() {
    }
}
