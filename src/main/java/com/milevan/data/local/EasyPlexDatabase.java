/*
 * Declares the Room database: one entity table, StoredItem, at schema version 1, with no exported
 * schema file. It exposes five DAOs, each of them implemented by Room's generated subclass and
 * bound to this database instance.
 */
package com.milevan.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.DownloadDao;
import app.data.HistoryDao;
import app.data.MediaDao;
import app.data.MediaDaoV2;
import app.data.ProfileDao;

/** The app's local database (built by app.di3.DatabaseProvider). */
@Database(entities = {StoredItem.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    // Room generates the body of each DAO getter. Changing the entity list or the version needs a
    // matching migration or a rebuilt database.
    public abstract MediaDao mediaDao();

    public abstract MediaDaoV2 mediaDaoV2();

    public abstract HistoryDao historyDao();

    public abstract DownloadDao downloadDao();

    public abstract ProfileDao profileDao();
}
