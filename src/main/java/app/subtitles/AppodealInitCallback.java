/*
 * Receives Appodeal's initialization-finished callback; the handler reads
 * EasyPlexMainPlayer.defaultFlag and takes no further action.
 */
package app.subtitles;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int defaultFlag = com.milevan.ui.player.activities.EasyPlexMainPlayer.defaultFlag;
    }
}
