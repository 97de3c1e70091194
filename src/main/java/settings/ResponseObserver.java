/*
 * Keeps no state and never disposes its subscription. onNext writes a fixed debug line without
 * reading the user info, and onError passes the throwable to Timber. Subscription and completion
 * do nothing.
 */
package settings;

import com.milevan.data.model.auth.UserAuthInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/** Answer of the device registration sent from the settings screen: logged. */
public final class ResponseObserver implements Observer<UserAuthInfo> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo userAuthInfo) {
        Timber.d("device registered");
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
