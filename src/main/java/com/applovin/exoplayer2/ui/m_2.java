package com.applovin.exoplayer2.ui;

import com.milevan.ui.splash.SplashActivity;

import app.splash.UpdateCheckObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The splash's start-up task (built as kind 8, the only kind): fetches and keeps the remote
 * settings, then asks the server for the start-up parameters, which UpdateCheckObserver handles on
 * the main thread. When the settings can't be had, the observer's error path goes on with the
 * settings stored before.
 */
public final class m_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = (SplashActivity) owner;
        splashActivity.rootBinding.getSettings()
                .flatMap(settings -> splashActivity.rootBinding.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCheckObserver(splashActivity));
    }
}
