/*
 * Saves the subtitle language picked from the list of SubtitleLanguageCallback, refreshes the
 * default-language label of that callback's fragment and dismisses the dialog.
 */
package app.settings2;

import android.content.DialogInterface;

import com.milevan.R;
import app.settings2.SettingsFragment.SubtitleLanguageCallback;

import java.util.List;

public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    public final SubtitleLanguageCallback parent;
    public final List languages;

    public LanguageChoiceListener(SubtitleLanguageCallback parent, List languages) {
        this.parent = parent;
        this.languages = languages;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsFragment fragment = parent.fragment;
        // String.valueOf stores list items of any type as their toString text, and a null item
        // becomes "null". The read below falls back to "English" only if the key is absent.
        fragment.editor.putString("subs_default_lang", String.valueOf(languages
                .get(which))).apply();
        String sub = fragment.prefs.getString("subs_default_lang",
                "English");
        fragment.binding.currentDefaultLanguage.setText(String.format(fragment
                .getString(R.string.current_default_lang2), sub));
        dialog.dismiss();
    }
}
