/*
 * Settings and account actions, chosen by mode, with fragment holding a different type in each.
 * Mode 0 opens EditProfileActivity from HomeFragment2. Mode 1 leaves PasswordForget for
 * LoginActivity and finishes it. Any other mode, from SettingsActivity, shows a cancelable
 * clear-cache dialog. Its bt_getcode button runs ActionClickListener3 in mode 2, and its bt_close
 * button dismisses it.
 */
package app.home.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.milevan.R;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.login.PasswordForget;
import com.milevan.ui.profile.EditProfileActivity;
import com.milevan.ui.settings.SettingsActivity;

import app.ui.handlers.ActionClickListener3;

import app.listeners.AdHelpers;
import app.listeners.DismissClickListener4;
import app.listeners.EventHandler;

import java.util.Objects;

public record SettingsClickListener( Object fragment, int mode) implements View.OnClickListener{
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                var config = HomeFragment2.carouselConfig;
                var fragment_ = (HomeFragment2) fragment;
              fragment_.startActivity(new Intent(fragment_.requireActivity(), EditProfileActivity.class));
                break;
            case 1:
                var config1 = PasswordForget.REQUEST_CODE;
                var activity_ = (PasswordForget) fragment;
                activity_.startActivity(new Intent(activity_, LoginActivity.class));
                // finish() takes PasswordForget off the back stack, so Back from the login screen
                // does not return to it.
                activity_.finish();
                break;
            default:
                var config2 = SettingsActivity.REQUEST_CODE;
                var activity2 = (SettingsActivity) fragment;
                Dialog dialogw = new Dialog(activity2);
                // The platform requires requestWindowFeature to come before setContentView.
                dialogw.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogw.setContentView(R.layout.clear_cache);
                dialogw.setCancelable(true);
                WindowManager.LayoutParams lWindowParams = EventHandler.createTransparentLayoutParams(dialogw.getWindow(),0);
                AdHelpers.copyWindowAttributes(dialogw, lWindowParams);
                // The dialog wraps its content in both directions instead of filling the screen.
                lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                View not = dialogw.findViewById(R.id.bt_getcode);
                not.setOnClickListener(new ActionClickListener3(2, activity2, dialogw));
                View can = dialogw.findViewById(R.id.bt_close);
                can.setOnClickListener(new DismissClickListener4(dialogw, 2));
                dialogw.show();
                // The attributes are applied after show(); requireNonNull throws if the dialog has
                // no window.
                Objects.requireNonNull(dialogw.getWindow()).setAttributes(lWindowParams);
                break;
        }
    }
}
