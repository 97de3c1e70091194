/*
 * Handles the end of Appodeal initialization. Its finish handler does not look at the error list.
 * It only reads a static index from the details activity.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.milevan.ui.animes.AnimeDetailsActivity;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        int index = AnimeDetailsActivity.defaultIndex;
    }
}
