package com.milevan.ui.downloadmanager.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.main.DownloadsActivity;

/** The download manager's settings: folder, Wi-Fi only, charging, active downloads; and the downloads list. */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.downloads_settings);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DownloadPreferences())
                    .commit();
        }
    }

    public static class DownloadPreferences extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_downloads, rootKey);
            Preference list = findPreference(getString(R.string.pref_key_downloads_list));
            if (list != null) {
                list.setIntent(new Intent(requireContext(), DownloadsActivity.class));
            }
        }
    }
}
