package app.downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.o_2;

import rxcompletable.FromActionCompletable;
import rxobservers.EmptyCompletableObserver;
import rxschedulers.Schedulers;
import sqlite.SqlDatabase;

public final class DatabaseCallback extends o_2.b_2 {
    public final Context context;

    public DatabaseCallback(Context context) {
        super();
        this.context = context;
    }

    /**
     * The superclass runs first. Seeding is then only scheduled on io, so this returns before any
     * row is written, and the subscription is not kept.
     */
    @Override
    public void a(@NonNull SqlDatabase db) {
        super.a(db);
        DatabaseSeedTask seedDatabase = new DatabaseSeedTask(context);

        // Run the seeding task off the calling thread
        new FromActionCompletable(seedDatabase)
                .subscribeOn(Schedulers.io)
                .subscribe(new EmptyCompletableObserver());
    }
}
