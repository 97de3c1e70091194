/*
 * Dispatches clicks by kind, casting the stored target to the screen type each branch expects. The
 * branches toggle the discover screen's search options panel, open the latest-movies list, load
 * subtitle languages for settings, or fetch the user's devices when logged in. Kind 1 and kinds
 * above 4 do nothing. Network requests subscribe on a new thread and deliver results on the main
 * thread to observers built with the owning screen.
 */
package com.milevan.ui.search;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.settings.SettingsActivity;

import app.home.ui.HomeFragment2;

import settings.DevicesObserver;
import app.settings2.SettingsFragment;

import app.util3.AppUtils;
import app.util3.ViewAnimations;

public final class SearchToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SearchToggleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                // Only a flag value of 1 allows the panel. With it, a GONE panel expands and any
                // other visibility collapses. Otherwise the panel is forced hidden, so the button
                // can never reveal it.
                if (discoverFragment.appSettings.getSettings().getSearchOptionsEnabled() == 1) {
                    if (discoverFragment.binding.optionsPanel.getVisibility() == View.GONE) {
                        ViewAnimations.expand(discoverFragment.binding.optionsPanel);
                    } else {
                        ViewAnimations.collapse(discoverFragment.binding.optionsPanel);
                    }
                } else {
                    discoverFragment.binding.optionsPanel.setVisibility(View.GONE);
                }
                return;
            case 1:
                // was the PayPal SDK's internal OTP phone click
                return;
            case 2:
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                AppUtils.startListActivity(homeFragment.requireActivity(), "latestmovies",
                        homeFragment.requireActivity().getString(R.string.latest_movies), homeFragment.appSettings, homeFragment.authManager);
                return;
            case 3:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // Uses the API key from downloadCleaner's settings. SubtitleLanguageCallback
                // receives the language data on the main thread.
                settingsFragment.loginStore.api.getLanguagesData(settingsFragment.downloadCleaner.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SettingsFragment.SubtitleLanguageCallback(settingsFragment));
                return;
            case 4:
                SettingsActivity activity = (SettingsActivity) this.target;
                // A null access token means no login, so a toast is shown instead of requesting
                // devices.
                if (activity.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(activity, R.string.you_must_login_before_manage_devices, Toast.LENGTH_SHORT).show();
                } else {
                    // DevicesObserver, built with the activity, receives the device list on the
                    // main thread.
                    activity.authRepository.requestInterface.getUserDevices().subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new DevicesObserver(activity));
                }
                return;
            default:
                // was media3 PlayerControlView's internal click
                return;
        }
    }
}
