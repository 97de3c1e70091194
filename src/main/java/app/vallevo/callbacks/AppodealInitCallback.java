package app.vallevo.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/** Appodeal initialization callback that ignores the result. */
public final class AppodealInitCallback implements ApdInitializationCallback {

    /**
     * Errors in the list are neither logged nor retried.
     */
    @Override
    public final void onInitializationFinished(List errors) {
        // Intentionally empty.
    }
}
