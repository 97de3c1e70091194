/*
 * Keeps an AppDatabaseHolder from RepositoryInjector for the application, so screens using this
 * view model reach one repository reference that survives configuration changes.
 */
package app.browser;

import android.app.Application;

import androidx.annotation.NonNull;

import di.RepositoryInjector;
import app.downloads.AppDatabaseHolder;

public final class CacheViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AppDatabaseHolder repository;

    public CacheViewModel(@NonNull Application application) {
        super(application);
        this.repository = RepositoryInjector.provideRepository(application);
    }
}
