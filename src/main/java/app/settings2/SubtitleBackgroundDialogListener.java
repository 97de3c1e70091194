/*
 * SettingsActivity counterpart of DialogChoiceListener kind 0. Stores the chosen color under the
 * shared "subs_background" key, reads it back to refresh the label, and falls back to
 * "Transparent" only if the key is missing, then dismisses the dialog.
 */
package app.settings2;

import android.content.DialogInterface;

import com.milevan.R;
import com.milevan.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleBackgroundDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList choices;

    public SubtitleBackgroundDialogListener(SettingsActivity activity, ArrayList choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editor.putString("subs_background", (String) choices
                .get(which)).apply();
        String color = activity.prefs.getString("subs_background",
                "Transparent");
        activity.binding.currentSubtitleBackground.setText(String.format(
                activity.getString(R.string.current_color), color));
        dialog.dismiss();
    }
}
