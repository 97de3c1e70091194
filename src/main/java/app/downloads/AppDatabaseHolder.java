/*
 * Wraps a single AppDatabase reference in a final field so it can be passed around as one value.
 */
package app.downloads;

import androidx.annotation.NonNull;

import com.milevan.ui.downloadmanager.core.storage.AppDatabase;

public final class AppDatabaseHolder {
    public final AppDatabase database;

    public AppDatabaseHolder(@NonNull AppDatabase database) {
        this.database = database;
    }

}
