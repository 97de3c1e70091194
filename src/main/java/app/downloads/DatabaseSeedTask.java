/*
 * Action started by DatabaseCallback when the database is first created. It gets the database from
 * AppDatabase.getInstance and runs a DeferredActionRunnable inside one transaction. It then posts
 * true to databaseCreated, which DownloadsObserver checks before it forwards any list.
 */
package app.downloads;

import android.content.Context;

import app.listeners.DeferredActionRunnable;

import com.milevan.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.functions.Action;

public final class DatabaseSeedTask implements Action {
    public final Context context;

    public DatabaseSeedTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Context context = this.context;
        AppDatabase database = AppDatabase.getInstance(context);
        database.runInTransaction(new DeferredActionRunnable(4, context, database));
        // Posted only after the transaction returns, so observers of the flag never see it set
        // before seeding has been applied.
        database.databaseCreated.postValue(true);
    }
}
