/*
 * Completion callback for the Appodeal initialization started in MediaAdapter's bind; it takes no
 * action on the reported errors.
 */
package ads.player;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(final List errors) {
        int viewType = MediaAdapter.MediaViewHolder.viewType;

    }
}
