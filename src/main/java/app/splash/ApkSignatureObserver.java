package app.splash;

import android.widget.Toast;

import app.settings.RemoteConfig;

import oq.j_2;

public final class ApkSignatureObserver implements j_2 {
    public final UpdateCheckObserver activity;

    public ApkSignatureObserver(UpdateCheckObserver updateCheckObserver) {
        this.activity = updateCheckObserver;
    }

    @Override
    public final void a(pq.b_2 disposable) {
    }

    @Override
    public final void b(Object obj) {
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
