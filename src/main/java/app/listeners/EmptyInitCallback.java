/*
 * Appodeal initialization callback that ignores completion, including any errors reported in the
 * list.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class EmptyInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
    }
}
