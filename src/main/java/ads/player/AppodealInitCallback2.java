/*
 * Serves as the completion callback that PlayerLinkAdapter's rows hand to Appodeal.initialize when
 * Appodeal is the chosen ad network.
 */
package ads.player;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
        int state = PlayerLinkAdapter.LinkHolder.DEFAULT_STATE;
    }
}
