/*
 * Saves the aspect ratio picked at index which under "player_aspect_ratio", reads it back to
 * refresh the label on the settings screen and dismisses the dialog.
 */
package app.settings2;

import android.content.DialogInterface;

import com.milevan.R;
import com.milevan.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class AspectRatioDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList choices;

    public AspectRatioDialogListener(SettingsActivity activity, ArrayList choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editor.putString("player_aspect_ratio", (String) choices
                .get(which)).apply();
        // apply() updates the in-memory preferences at once and writes to disk later, so this read
        // already sees the new value; "default" is returned only if the key is absent.
        String type = activity.prefs.getString("player_aspect_ratio",
                "default");
        activity.binding.currentAspectRatio.setText(String.format(
                activity.getString(R.string.current_aspect_ratio),
                type));
        dialog.dismiss();
    }
}
