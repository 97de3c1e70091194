/*
 * Application-level view model that gets its repository from RepositoryInjector once, at
 * construction, and exposes it as a final field for the life of the instance.
 */
package app.browser;

import android.app.Application;

import androidx.annotation.NonNull;

import app.downloads.AppDatabaseHolder;
import di.RepositoryInjector;

public final class AppViewModel extends androidx.lifecycle.AndroidViewModel {

    public final AppDatabaseHolder repository;

    public AppViewModel(@NonNull Application application) {
        super(application);
        this.repository = RepositoryInjector.provideRepository(application);
    }

}
