package di;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milevan.ui.downloadmanager.core.storage.AppDatabase;

import app.downloads.AppDatabaseHolder;

/** The one holder of the download manager's database, for view models built from the Application. */
public final class RepositoryInjector {

    private static AppDatabaseHolder repository;

    private RepositoryInjector() {
    }

    public static synchronized AppDatabaseHolder provideRepository(@NonNull Context context) {
        if (repository == null) {
            repository = new AppDatabaseHolder(AppDatabase.getInstance(context.getApplicationContext()));
        }
        return repository;
    }
}
