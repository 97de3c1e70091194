/*
 * Dialog click handler for the subtitle background colour. The picked index selects a name from
 * choices, which is stored under "subs_background", read back from the fragment's preferences and
 * shown through R.string.current_color before the dialog closes.
 */
package settings;

import android.content.DialogInterface;

import com.milevan.R;

import java.util.ArrayList;

import app.settings2.SettingsFragment;

/** Settings screen's subtitle background pick: stores the chosen colour name ("subs_background") and shows it. */
public final class BackgroundColorListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final ArrayList<String> choices;
    public final int kind;

    public BackgroundColorListener(SettingsFragment fragment, ArrayList<String> choices, int kind) {
        this.fragment = fragment;
        this.choices = choices;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into choices; apply updates the in-memory value at once, so
        // the next read already sees the new name.
        fragment.editor.putString("subs_background", choices.get(which)).apply();
        // "Transparent" is shown only when nothing is stored under the key.
        String color = fragment.prefs.getString("subs_background", "Transparent");
        fragment.binding.currentSubtitleBackground.setText(String.format(fragment.getString(R.string.current_color), color));
        dialog.dismiss();
    }
}
