/*
 * Relays each list emitted by the download DAO into the repository's downloads LiveData. Emissions
 * that arrive while databaseCreated has no value are dropped. postValue is used, so the relay can
 * run from a background thread.
 */
package app.downloads;

import androidx.lifecycle.Observer;

import com.milevan.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

public final class DownloadsObserver implements Observer {
    public final DownloadManagerRepository repository;
    public final AppDatabase database;

    public DownloadsObserver(DownloadManagerRepository repository, AppDatabase database) {
        this.repository = repository;
        this.database = database;
    }

    @Override
    public void onChanged(Object result) {
        List data = (List) result;
        // Only forward updates once the database creation flag has been set
        if (this.database.databaseCreated.getValue() != null) {
            this.repository.downloads.postValue(data);
        }
    }

}
