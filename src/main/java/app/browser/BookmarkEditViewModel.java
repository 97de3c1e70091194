package app.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.milevan.ui.downloadmanager.core.storage.AppDatabase;

import app.downloads.AppDatabaseHolder;

/** View model of the bookmark edit dialog: the bookmark database it saves to. */
public class BookmarkEditViewModel extends AndroidViewModel {
    public final AppDatabaseHolder repository;

    public BookmarkEditViewModel(@NonNull Application application) {
        super(application);
        repository = new AppDatabaseHolder(AppDatabase.getInstance(application));
    }
}
