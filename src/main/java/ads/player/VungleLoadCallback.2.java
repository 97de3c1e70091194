package ads.player;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so the outcome of the load that uses this is ignored.
 */
public final class VungleLoadCallback implements b0_2 {

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void a(VungleException exception, String placementId) {
    }
}
