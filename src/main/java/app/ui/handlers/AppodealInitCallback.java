package app.ui.handlers;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialization callback.
 */
public final class AppodealInitCallback implements ApdInitializationCallback {
    /**
     * The list passed in is ignored, and initialization triggers nothing.
     */
    @Override public void onInitializationFinished(final List list) {
        // Only reads the holder's static counter; the value is not used.
        int counter = DetailsController.ContextHolder.counter;
    }
}
