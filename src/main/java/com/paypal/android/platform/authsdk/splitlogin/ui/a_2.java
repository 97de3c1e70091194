package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;

import com.milevan.R;
import com.milevan.ui.login.LoginActivity;

import app.home.ui.HomeFragment2;

import login.LoginResultHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.AppUtils;

/**
 * Click listener shared by three screens. kind picks the branch, and owner must be the matching owner or
 * the cast throws ClassCastException.
 */
public final class a_2 implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public a_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // was the PayPal auth SDK's split-login click (not served)
                return;
            case 1:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.owner;
                AppUtils.openMediaList(homeFragment2.requireActivity(), "trending", homeFragment2.requireActivity().getString(R.string.trending_now), homeFragment2.settingsManager, homeFragment2.authManager);
                return;
            // Every kind other than 0 and 1 lands here, so owner must be a LoginActivity.
            default:
                LoginActivity loginActivity = (LoginActivity) this.owner;
                String email = loginActivity.binding.emailLayout.getEditText().getText().toString();
                String password = loginActivity.binding.passwordLayout.getEditText().getText().toString();
                // Old field errors are cleared before validating, so only the current result
                // shows.
                loginActivity.binding.emailLayout.setError(null);
                loginActivity.binding.passwordLayout.setError(null);
                loginActivity.validator.clear();
                if (loginActivity.validator.validate()) {
                    loginActivity.hideKeyboard();
                    // The button gives way to the progress bar.
                    // When validation fails, both stay as they were.
                    loginActivity.binding.mangaButton.setVisibility(View.GONE);
                    loginActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    loginActivity.authRepository.login(email, password).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResultHandler(loginActivity));
                    return;
                }
                return;
        }
    }
}
