/*
 * On a preference click, builds a ringtone-picker intent for notification sounds, preselects the
 * sound stored in settings, and launches it through the fragment's ringtonePickerLauncher. As a
 * ListenerSet event it instead passes an event time and an object to L. The two constructors set
 * up the two roles, and each method casts the fields to its own types.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.preference.Preference;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.google.android.exoplayer2.util.ListenerSet;

import app.settings.SettingsRepository;
import settings.SettingsRepositoryImpl;

public final class RingtonePickerPreferenceListener implements ListenerSet.Event, Preference.d_2 {
    public final Object receiver;
    public final Object argument;

    public RingtonePickerPreferenceListener(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        this.receiver = eventTime;
        this.argument = obj;
    }

    public RingtonePickerPreferenceListener(AppearanceSettingsFragment appearanceSettingsFragment, SettingsRepositoryImpl settingsRepository) {
        this.receiver = appearanceSettingsFragment;
        this.argument = settingsRepository;
    }

    @Override // androidx.preference.Preference.d_2
    public final void a(Preference preference) {
        int i = AppearanceSettingsFragment.REQUEST_CODE;
        AppearanceSettingsFragment appearanceSettingsFragment = (AppearanceSettingsFragment) this.receiver;
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION; the picker also lists a default entry and a
        // silent entry, and the default entry maps to the system default notification URI.
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", uri);
        String str = ((SettingsRepositoryImpl) ((SettingsRepository) this.argument)).appContext.getString(R.string.pref_key_notify_sound);
        String str2 = SettingsRepositoryImpl.Default.notifySound;
        // getString falls back to the notifySound default when the preference key is unset.
        String string = ((SettingsRepositoryImpl) ((SettingsRepository) this.argument)).pref.getString(str, str2);
        // Three cases: a null value preselects the default notification URI, an empty string
        // passes null as the current sound, and any other string, such as a stored content URI, is
        // parsed with Uri.parse and preselected.
        if (string != null) {
            if (string.length() == 0) {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
            } else {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(string));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
        }
        appearanceSettingsFragment.ringtonePickerLauncher.b(intent, null);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).L((AnalyticsListener.EventTime) this.receiver, this.argument);
    }
}
