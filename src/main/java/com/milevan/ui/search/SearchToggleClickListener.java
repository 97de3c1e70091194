package com.milevan.ui.search;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.settings.SettingsActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;

import app.home.ui.HomeFragment2;

import settings.DevicesObserver;
import app.settings2.SettingsFragment;

import app.util3.AppUtils;
import app.util3.ViewAnimations;

/**
 * Same dispatch rule as the other click listeners: `kind` chooses the branch, and `target` must
 * match that branch's cast.
 */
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
                // The panel toggles only when the setting is exactly 1. Any other value forces it
                // hidden, so a disabled setting never leaves it open.
                if (discoverFragment.appSettings.getSettings().getSearchOptionsEnabled() == 1) {
                    if (discoverFragment.binding.optionsPanel.getVisibility() == View.GONE) {
                        discoverFragment.showOptionsPanel();
                    } else {
                        ViewAnimations.collapse(discoverFragment.binding.optionsPanel);
                    }
                } else {
                    discoverFragment.binding.optionsPanel.setVisibility(View.GONE);
                }
                return;
            case 1:
                OtpPhoneFragment.r((OtpPhoneFragment) this.target, view);
                return;
            case 2:
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                AppUtils.startListActivity(homeFragment.requireActivity(), "latestmovies",
                        homeFragment.requireActivity().getString(R.string.latest_movies), homeFragment.appSettings, homeFragment.authManager);
                return;
            case 3:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // The loaded settings are delivered to SettingsObserver rather than handled here.
                settingsFragment.settingsRepository.loadSettings().g(gr.a_2.c).e(nq.b_2.a())
                        .c(new SettingsFragment.SettingsObserver(settingsFragment));
                return;
            case 4:
                SettingsActivity activity = (SettingsActivity) this.target;
                // A null access token is treated as logged out, and the device list is only
                // requested with a token. getToken() itself must not return null.
                if (activity.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(activity, R.string.you_must_login_before_manage_devices, Toast.LENGTH_SHORT).show();
                } else {
                    activity.authRepository.requestInterface.getUserDevices().g(gr.a_2.c).e(nq.b_2.a())
                            .c(new DevicesObserver(activity));
                }
                return;
            default:
                ((androidx.media3.ui.c_2.i_2) this.target).k();
                return;
        }
    }
}
