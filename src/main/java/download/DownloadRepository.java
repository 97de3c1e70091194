package download;

import android.content.Context;

import androidx.room.Room;

import com.milevan.data.local.EasyPlexDatabase;

import app.data.DownloadDao;
import app.ui.filemanager.Migrations;

/** The downloaded media the download notifier watches, from the app's local database. */
public final class DownloadRepository {

    public final EasyPlexDatabase database;
    public final DownloadDao dao;

    public DownloadRepository(Context context) {
        // Same file and options as app.di3.DatabaseProvider.
        database = Room.databaseBuilder(context.getApplicationContext(), EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries()
                .addMigrations(Migrations.ALL)
                .fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade()
                .build();
        dao = database.downloadDao();
    }
}
