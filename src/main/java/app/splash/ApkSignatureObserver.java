/*
 * Observes a RemoteConfig result for the splash screen. When a value arrives, it moves on from the
 * splash through the activity held by the given UpdateCheckObserver. An error instead shows a
 * short toast, in Portuguese, saying the APK signature does not match, and the splash stays where
 * it is.
 */
package app.splash;

import android.widget.Toast;

import app.settings.RemoteConfig;

import io.reactivex.Observer;

public final class ApkSignatureObserver implements Observer {
    public final UpdateCheckObserver activity;

    public ApkSignatureObserver(UpdateCheckObserver updateCheckObserver) {
        this.activity = updateCheckObserver;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        com.milevan.ui.splash.SplashActivity.proceedFromSplash(this.activity.activity);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        com.milevan.ui.splash.SplashActivity splashActivity = this.activity.activity;
        Toast.makeText(splashActivity, "A assinatura do APK n\u00e3o corresponde.", 0).show();
    }
}
