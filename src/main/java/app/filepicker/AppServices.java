/*
 * Lazily creates one shared StorageService and one NetworkStatus and hands them out. Both getters
 * are synchronized static methods, so callers racing on the first call get the same instance.
 */
package app.filepicker;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AppServices {

    public static StorageService storage;
    public static NetworkStatus networkStatus;

    /**
     * Only the context from the first call is used to build the storage; later calls ignore their
     * context once the field is set.
     */
    public static synchronized StorageService getStorage(@NonNull Context context) {
        if (storage == null) {
            BasicStorage basic = new BasicStorage();
            storage = new StorageService(basic, new ContextStorage(context));
        }
        return storage;
    }

    public static synchronized NetworkStatus getNetworkStatus(@NonNull Context context) {
        if (networkStatus == null) {
            networkStatus = new NetworkStatus(context);
        }
        return networkStatus;
    }
}
