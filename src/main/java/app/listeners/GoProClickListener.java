package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.milevan.ui.settings.SettingsActivity;

/**
 * "Go pro" in the subscribe dialog: opens the settings screen (where the plans are) and closes
 * the dialog. The host is a fragment or an activity.
 */
public final class GoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Dialog dialog;

    public GoProClickListener(int kind, Object host, Dialog dialog) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = host instanceof Fragment ? ((Fragment) host).requireActivity() : (Context) host;
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
