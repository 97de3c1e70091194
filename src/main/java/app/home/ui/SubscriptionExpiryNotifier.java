/*
 * Ends the session view when a UserAuthInfo arrives. It toasts that the subscription has ended,
 * opens SplashActivity and finishes the host activity so Back cannot return to it. The item's
 * fields are never read, so any emission triggers this, while errors and completion are ignored.
 */
package app.home.ui;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.splash.SplashActivity;

import app.util3.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionExpiryNotifier implements io.reactivex.Observer {
    public final HomeFragment2 fragment;

    public SubscriptionExpiryNotifier(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) { }

    @Override
    public void onNext(@NotNull Object value) {
        // An item of another type throws ClassCastException before the toast.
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
