/*
 * Reacts to an authentication response by toasting its message and opening the splash screen, and
 * an error toasts the error's message instead. The host activity is not finished, so it stays on
 * the back stack below the splash screen.
 */
package app.home.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import app.source.AuthResponse;
import com.milevan.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

public final class SplashRedirectObserver implements io.reactivex.Observer {
    public final HomeFragment2 fragment;

    public SplashRedirectObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // An item that is not an AuthResponse throws ClassCastException before anything is shown.
        AuthResponse auth = (AuthResponse) value;
        Toast.makeText(this.fragment.requireContext(), auth.getMessage(), Toast.LENGTH_SHORT).show();
        final Intent intent = new Intent(this.fragment.requireActivity(), SplashActivity.class);
        this.fragment.requireActivity().startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.fragment.requireContext(), th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
