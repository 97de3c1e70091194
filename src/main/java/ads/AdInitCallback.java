package ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/** Appodeal initialization callback; the result is not used. */
public final class AdInitCallback implements ApdInitializationCallback {
    /**
     * Initialization errors are ignored here, so a failed init is not surfaced.
     */
    @Override
    public void onInitializationFinished(final List errors) {
    }
}
