/*
 * One database file, downloads.db, for the whole process, holding downloads, browser bookmarks and
 * user agents. getInstance builds it once under double-checked locking and returns that same
 * object afterwards. Converters store UUID keys and Uri folders as text. databaseCreated is posted
 * true at build time only if the file already exists on disk; otherwise nothing here posts it.
 */
package com.milevan.ui.downloadmanager.core.storage;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.core.storage.dao.BrowserBookmarkDao;
import com.milevan.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.milevan.ui.downloadmanager.core.storage.dao.UserAgentDao;

import java.util.UUID;

import app.downloads.DatabaseCallback;
import app.useragent.UserAgent;

/** The download manager's own database: downloads, browser bookmarks and user agents. */
@Database(entities = {DownloadInfo.class, BrowserBookmark.class, UserAgent.class}, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // volatile, so a thread that skips the lock sees a fully built instance and never a
    // half-published one.
    private static volatile AppDatabase instance;

    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract BrowserBookmarkDao browserBookmarkDao();

    public abstract UserAgentDao userAgentDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is kept instead of the caller's, so an Activity
                    // passed in is not held for the life of the process.
                    Context appContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(appContext, AppDatabase.class, "downloads.db")
                            .addCallback(new DatabaseCallback(appContext))
                            .build();
                    // Room opens the file lazily, so on a first install the file does not exist
                    // yet and no true is posted here.
                    if (appContext.getDatabasePath("downloads.db").exists()) {
                        instance.databaseCreated.postValue(true);
                    }
                }
            }
        }
        return instance;
    }

    public static class Converters {

        @TypeConverter
        public static String fromUuid(UUID id) {
            // Null passes through in both directions, so a nullable column stays null instead of
            // throwing.
            return id == null ? null : id.toString();
        }

        @TypeConverter
        public static UUID toUuid(String id) {
            return id == null ? null : UUID.fromString(id);
        }

        @TypeConverter
        public static String fromUri(Uri uri) {
            return uri == null ? null : uri.toString();
        }

        @TypeConverter
        public static Uri toUri(String uri) {
            return uri == null ? null : Uri.parse(uri);
        }
    }
}
