/*
 * Repository over the download DAO. It exposes a MediatorLiveData of all download rows, fed from
 * observeAllInfo through DownloadsObserver. It also offers lookup, save and delete of single rows.
 * The StorageService from AppServices.getStorage is used only when a delete also removes the
 * downloaded file.
 */
package app.downloads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import app.filepicker.AppServices;
import app.filepicker.StorageService;

import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.core.storage.AppDatabase;

import com.milevan.ui.downloadmanager.core.storage.dao.DownloadDao;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public final class DownloadManagerRepository {
    @NonNull
    public final Context context;
    public final AppDatabase database;
    public final StorageService downloadManager;

    public final MediatorLiveData<List<DownloadInfo>> downloads;

    public DownloadManagerRepository(@NonNull Context context, @NonNull AppDatabase database) {
        this.context = context;
        this.database = database;
        this.downloadManager = AppServices.getStorage(context);

        this.downloads = new MediatorLiveData<>();
        DownloadDao dao = database.downloadDao();
        // DownloadsObserver drops DAO emissions until databaseCreated has a value, so downloads
        // holds nothing before seeding has posted its flag.
        this.downloads.addSource(dao.observeAllInfo(), new DownloadsObserver(this, database));
    }

    public DownloadInfo getDownload(UUID id) {
        return database.downloadDao().getInfoById(id);
    }

    /**
     * With exists false the row is always written. With exists true it is written only if a row
     * with the same id is still stored, so a download deleted in the meantime is not written back.
     * updateCurrent picks replaceInfo instead of updateInfo; for example, exists=true with the row
     * already gone writes nothing.
     */
    public void saveDownload(DownloadInfo downloadInfo, boolean exists, boolean updateCurrent) {
        if (!exists || this.database.downloadDao().getInfoById(downloadInfo.id) != null) {
            if (updateCurrent) {
                this.database.downloadDao().replaceInfo(downloadInfo);
            } else {
                this.database.downloadDao().updateInfo(downloadInfo);
            }
        }
    }

    /**
     * The database row is removed first and whatever deleteFile says. The file step can fail with
     * FileNotFoundException or SecurityException; such a failure is only logged and leaves the row
     * already deleted.
     */
    public void deleteDownload(DownloadInfo downloadItem, boolean deleteFile) {
        StorageService storage = this.downloadManager;
        // Delete the database row
        database.downloadDao().deleteInfo(downloadItem);

        if (!deleteFile) {
            return;
        }

        // Delete actual download
        try {
            Uri file = storage.getFileUri(downloadItem.dirPath, downloadItem.fileName);
            // No uri means there is no file to delete, and the row stays deleted.
            if (file == null) {
                return;
            }

            storage.fsResolver.resolve(file).deleteFile(file);
        } catch (FileNotFoundException | SecurityException ex) {
            Timber.tag("f").e(Log.getStackTraceString(ex));
        }
    }
}
