/*
 * Static helper that moves an Observable's downstream emissions onto the Android main thread.
 */
package app.listeners;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Rx helpers of the screens. */
public final class RxHelper {
    private RxHelper() {
    }

    public static <T> Observable<T> observeOnMain(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
