/*
 * Implements b0_2 with both methods empty, so any result passed to it is ignored.
 */
package ads.player;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements b0_2 {

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void a(VungleException exception, String placementId) {
    }
}
