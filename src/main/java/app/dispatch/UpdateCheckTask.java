package app.dispatch;

import com.milevan.EasyPlexApp;

import app.splash.ApkSignatureObserver;
import app.splash.UpdateCheckObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Built as kind 9 (the only kind) when the start-up parameters ask for the signature check: sends
 * the APK's signature to the server; the splash goes on only when the server accepts it.
 */
public final class UpdateCheckTask implements Runnable {
    public final UpdateCheckObserver observer;
    public final int kind;

    public UpdateCheckTask(UpdateCheckObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        observer.activity.rootBinding.checkHash(EasyPlexApp.getSignature())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApkSignatureObserver(observer));
    }
}
