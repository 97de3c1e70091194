/*
 * Dialog click handler whose action is chosen by the type code given at construction. Type 0 sends
 * a BaseActivity to the system screen that asks to exempt a package from battery optimizations.
 * Any other type stores an aspect ratio picked from a list in a SettingsFragment's preferences and
 * refreshes its label. Target and extra must match the type, since each branch casts them.
 */
package com.milevan.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.milevan.R;

import app.settings2.SettingsFragment;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final Serializable extra;

    public DialogChoiceListener(Object target, Serializable serializable, int type) {
        this.type = type;
        this.target = target;
        this.extra = serializable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        Serializable serializable = this.extra;
        Object obj = this.target;
        switch (type) {
            case 0:
                int requestCode = BaseActivity.requestCode;
                BaseActivity baseActivity = (BaseActivity) obj;
                baseActivity.getClass();
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // For type 0 the extra is a package name, which the system screen expects as a
                // "package:" + name URI.
                intent.setData(Uri.parse("package:" + ((String) serializable)));
                baseActivity.startActivity(intent);
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                // The clicked index i selects the entry, so the list order must match the items
                // shown in the dialog. apply() updates the in-memory preferences at once, so the
                // label below already reads the new value, with "default" only when the key is
                // absent.
                settingsFragment.editor.putString("player_aspect_ratio", (String) ((ArrayList) serializable).get(i)).apply();
                settingsFragment.prefs.getString("player_aspect_ratio", "default");
                settingsFragment.binding.aspectRatioText.setText(String.format(settingsFragment.getString(R.string.current_aspect_ratio), settingsFragment.prefs.getString("player_aspect_ratio", "default")));
                dialogInterface.dismiss();
                return;
        }
    }
}
