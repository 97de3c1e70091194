/*
 * Opens the settings screen from the holder owner's context, then dismisses the dialog that
 * offered the option.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final HomeSectionFragment.EpisodeListHolder host;
    public final Dialog dialog;

    public SettingsClickListener(HomeSectionFragment.EpisodeListHolder owner, Dialog dialog) {
        this.host = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HomeSectionFragment.EpisodeListHolder owner = host;
        Dialog dialog = this.dialog;
        Intent intent = new Intent(owner.owner.context, SettingsActivity.class);
        owner.owner.context.startActivity(intent);
        // The dialog is closed only after the settings activity has been requested.
        dialog.dismiss();
    }
}
