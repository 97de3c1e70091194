/*
 * Empty b0_2 implementation that VungleAdListener passes to Vungle.loadAd; neither method acts on
 * its arguments.
 */
package ads.player;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String string) {
    }

    @Override
    public final void c(String string) {
    }
}
