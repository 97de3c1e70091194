/*
 * Room callback that runs once, when the database file is first created, and seeds it. It starts
 * DatabaseSeedTask on the RxJava io scheduler, so seeding runs off the thread that opened the
 * database. The Disposable returned by subscribe is not kept.
 */
package app.downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class DatabaseCallback extends RoomDatabase.Callback {
    public final Context context;

    public DatabaseCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Room's base behaviour runs first, before the seeding work is queued.
        super.onCreate(db);
        DatabaseSeedTask seedDatabase = new DatabaseSeedTask(context);

        // Run the seeding task off the calling thread
        Completable.fromAction(seedDatabase)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
