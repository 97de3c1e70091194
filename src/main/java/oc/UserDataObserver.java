/*
 * Fills the edit-profile form from the user data the observable delivers.
 */
package oc;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.profile.EditProfileActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Fills the edit-profile form with the signed-in user's name and email. */
public final class UserDataObserver implements Observer<UserAuthInfo> {
    public final EditProfileActivity activity;

    public UserDataObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        // With a null binding nothing is written, so an answer that arrives without views does not
        // throw.
        if (activity.getBinding() == null) {
            return;
        }
        activity.getBinding().passwordInput.setText(user.getName());
        activity.getBinding().emailInput.setText(user.getEmail());
    }

    /**
     * Errors are ignored, leaving the form as it was.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
