package downloads;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.milevan.R;

import app.download.DownloadManager;
import storage.StoragePath;

/** The folder new downloads are saved in: the storage setting, else the app's download folder. */
public final class StorageLocator {

    private StorageLocator() {
    }

    public static StoragePath get(Context context) {
        String dir = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_key_save_downloads_in), null);
        return new StoragePath(dir != null ? dir : DownloadManager.defaultDir(context).toString());
    }
}
