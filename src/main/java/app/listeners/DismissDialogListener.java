/*
 * Dismisses its dialog on click. action only decides which static default index is read first: the
 * details activity's for 0, the settings activity's for 1, and none otherwise. Every path calls
 * dismiss().
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.settings.SettingsActivity;

public final class DismissDialogListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final Dialog dialog = this.dialog;
        switch (action) {
            case 0: {
                int index = AnimeDetailsActivity.defaultIndex;
                dialog.dismiss();

                break;
            }
            case 1: {
                int settingsVersion = SettingsActivity.defaultIndex;
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
