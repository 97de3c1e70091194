/*
 * Supplies a Vungle b0_2 callback whose a and c methods take no action.
 */
package ads.player;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener3 implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException throwable, String placementReferenceId) {
    }

    @Override
    public void c(String placementReferenceId) {

    }
}
