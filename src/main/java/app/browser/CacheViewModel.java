package app.browser;

import android.app.Application;

import androidx.annotation.NonNull;

import app.di.RepositoryProvider;
import app.downloads.AppDatabaseHolder;

/**
 * Builds the repository once from the Application when the view model is created.
 */
public final class CacheViewModel extends androidx.lifecycle.b_2 {
    public final AppDatabaseHolder repository;

    public CacheViewModel(@NonNull Application application) {
        super(application);
        this.repository = RepositoryProvider.getRepository(application);
    }
}
