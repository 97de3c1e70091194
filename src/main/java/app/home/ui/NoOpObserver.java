/*
 * Subscribes to a stream and discards every event. onNext only casts the value to UserAuthInfo, so
 * an item of another type throws ClassCastException, while errors and completion are ignored.
 */
package app.home.ui;

import android.annotation.SuppressLint;

import com.milevan.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class NoOpObserver implements io.reactivex.Observer {

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object value) {
        UserAuthInfo data = (UserAuthInfo) value;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
