/*
 * Android view model for a download's details: it owns the observable info and editable params, a
 * loading flag, and a CompositeDisposable for RxJava work. The constructor registers a listener on
 * the params. onCleared disposes all pending work and unregisters that listener, so the params no
 * longer call into a cleared view model. The MD5 result consumer in CallbackAdapter and
 * Md5ErrorHandler write their results into info.
 */
package app.auth;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import di.RepositoryInjector;
import app.download.DownloadManager;
import app.filepicker.AppServices;

public final class DownloadDetailsViewModel extends AndroidViewModel {
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public final DownloadDetailsInfo info;

    public final DownloadDetailsMutableParams mutableParams;

    public final ObservableBoolean loading;

    public final PropertyListener propertyListener;

    public DownloadDetailsViewModel(@NonNull Application application) {
        super(application);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.info = new DownloadDetailsInfo();
        this.mutableParams = new DownloadDetailsMutableParams();
        // These three calls obtain the repository, storage and download manager for the
        // application, but their results are not kept.
        RepositoryInjector.provideRepository(application);
        AppServices.getStorage(application);
        DownloadManager.getInstance(application);
        this.loading = new ObservableBoolean(false);
        // The listener is kept in a field so that onCleared can remove this same instance.
        this.mutableParams.addOnPropertyChangedCallback(this.propertyListener = new PropertyListener());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far and leaves the container able to accept
        // new ones.
        this.disposables.clear();
        this.mutableParams.removeOnPropertyChangedCallback(this.propertyListener);
    }

    private final class PropertyListener extends Observable.OnPropertyChangedCallback {
        @Override
        public final void onPropertyChanged(Observable sender, int propertyId) {

            // Only property id 7 is acted on; for it the listener just dereferences mutableParams.
            int watchedProperty = 7;
            boolean matches = propertyId == watchedProperty;

            if (matches) {
                DownloadDetailsViewModel.this.mutableParams.getClass();
            }
        }
    }
}
