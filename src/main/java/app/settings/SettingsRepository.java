package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import com.milevan.R;

/**
 * The download manager's settings: the default shared preferences that its settings screens
 * write. The field pairs name the same context and the same preferences.
 */
public class SettingsRepository {

    public final Context appContext;
    public final Context context;
    public final SharedPreferences pref;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public SettingsRepository(Context context) {
        this.appContext = context.getApplicationContext();
        this.context = appContext;
        this.pref = PreferenceManager.getDefaultSharedPreferences(appContext);
        this.prefs = pref;
        this.preferences = pref;
    }

    /**
     * The folder finished downloads move to, as a URI string; the public Download folder unless
     * the storage settings chose another.
     */
    public String moveAfterDownloadDir() {
        String fallback = "file://" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        return pref.getString(appContext.getString(R.string.pref_key_move_after_download_in), fallback);
    }
}
