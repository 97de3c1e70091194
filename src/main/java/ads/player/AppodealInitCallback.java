/*
 * Receives the end of the Appodeal initialization started in MediaListAdapter.onBindViewHolder;
 * the passed list is not examined and no state changes.
 */
package ads.player;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int n2 = MediaListAdapter.MediaViewHolder.VIEW_TYPE;
    }
}
