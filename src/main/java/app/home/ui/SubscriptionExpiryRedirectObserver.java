/*
 * On each UserAuthInfo item it toasts that the subscription ended, starts SplashActivity from the
 * fragment and then finishes the host activity, so the old screen leaves the back stack. The
 * item's contents do not matter, and errors and completion are ignored.
 */
package app.home.ui;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.splash.SplashActivity;

import app.util3.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionExpiryRedirectObserver implements io.reactivex.Observer {
    public final HomeFragment2 fragment;

    public SubscriptionExpiryRedirectObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) { }

    @Override
    public void onNext(@NotNull Object value) {
        // A non-UserAuthInfo item throws ClassCastException here, before the toast and redirect.
        UserAuthInfo info = (UserAuthInfo) value;
        AppUtils.showToast(fragment.requireActivity(), "You Subscription has ended !");
        Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
        fragment.startActivity(intent);
        fragment.requireActivity().finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable th) { }

    @Override
    public void onComplete() { }
}
