/*
 * Handles a pick in a single-choice list. Kind 0 stores a subtitle background for SettingsFragment
 * under "subs_background"; any other kind stores a subtitle size for SettingsActivity under
 * "subs_size". Each branch saves choices.get(which), reads the value back to refresh its label and
 * dismisses the dialog. target must match the type its kind expects.
 */
package app.settings2;

import android.content.DialogInterface;

import com.milevan.R;
import com.milevan.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final ArrayList choices;

    public DialogChoiceListener(Object target, ArrayList choices, int kind) {
        this.kind = kind;
        this.target = target;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                fragment.editor.putString("subs_background", (String) choices
                        .get(which)).apply();
                // The "Transparent" default shows only when the key is missing, because apply()
                // has already put the new value in memory.
                String color1 = fragment.prefs.getString("subs_background",
                        "Transparent");
                fragment.binding.currentSubtitleBackground.setText(String.format(
                        fragment.getString(R.string.current_color), color1));
                dialog.dismiss();
                break;
            default:
                SettingsActivity activity = (SettingsActivity) target;
                activity.editor.putString("subs_size", (String) choices
                        .get(which)).apply();
                // "16f" is the fallback only when no size has been stored.
                String sub = activity.prefs.getString("subs_size",
                        "16f");
                activity.binding.currentSubtitleSize.setText(String.format(
                        activity.getString(R.string.current_subtitle), sub));
                dialog.dismiss();
                break;
        }
    }
}
