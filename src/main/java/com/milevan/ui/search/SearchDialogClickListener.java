/*
 * Routes view clicks from several screens through one listener class. The constructor stores an
 * untyped target and an integer kind, and onClick casts target to the screen type that kind
 * expects before acting on it. The actions are: forwarding a click to the search box, going back
 * or opening another activity with transition animations, showing a color choice dialog, and
 * choosing where to go after setup from the guest setting. Kinds 1 and 2 do nothing. A target
 * whose type does not match its kind fails with ClassCastException at click time.
 */
package com.milevan.ui.search;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.devices.UserDevicesManagement;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.login.PasswordForget;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.splash.ConfiigurationFirstLaunch;

import settings.BackgroundColorListener;
import app.settings2.SettingsFragment;

import java.util.ArrayList;

public final class SearchDialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values above 6, and negatives, take the default branch, which
     * expects a ConfiigurationFirstLaunch target.
     */
    public final int kind;
    public final Object target;

    public SearchDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((DiscoverFragment) this.target).binding.searchInput.performClick();
                return;
            case 1:
                // was the PayPal SDK's OTP phone screen click (not served); no app caller uses this kind.
                return;
            case 2:
                // was the PayPal checkout's country picker click (not served); no app caller uses this kind.
                return;
            case 3:
                UserDevicesManagement devicesManagement = (UserDevicesManagement) this.target;
                // The transition is overridden right after onBackPressed so the split animations
                // replace the default exit animation.
                devicesManagement.onBackPressed();
                devicesManagement.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 4:
                LoginActivity loginActivity = (LoginActivity) this.target;
                loginActivity.startActivity(new Intent(loginActivity, PasswordForget.class));
                loginActivity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                ArrayList<String> list = new ArrayList<>();
                list.add("Transparent");
                list.add("Black");
                list.add("Grey");
                list.add("Red");
                list.add("Yellow");
                list.add("Green");
                list.add("Blue");
                // The dialog builder takes an array, so the list is copied element by element. The
                // list itself goes to the listener, which the dialog calls with the tapped row's
                // index.
                String[] items = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    items[i] = String.valueOf(list.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireActivity(),
                        R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.bg_font_color);
                builder.setCancelable(true);
                builder.setItems(items, new BackgroundColorListener(settingsFragment, list, 0));
                builder.show();
                return;
            case 6:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.startActivity(new Intent(settingsActivity, ConfiigurationFirstLaunch.class));
                // finish removes settings from the back stack, so the user cannot return to it
                // from the setup screen.
                settingsActivity.finish();
                return;
            default:
                ConfiigurationFirstLaunch launch = (ConfiigurationFirstLaunch) this.target;
                // An allowGuests value of exactly 1 goes to the main screen. Any other value, such
                // as 0, sends the user to login first. finish keeps the setup screen out of the
                // back stack.
                launch.startActivity(new Intent(launch,
                        launch.appPreferences.getSettings().getAllowGuests() == 1 ? BaseActivity.class : LoginActivity.class));
                launch.finish();
                return;
        }
    }
}
