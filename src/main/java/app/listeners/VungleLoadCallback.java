/*
 * Vungle load callback whose two methods are both empty, so load results are ignored.
 * VungleRewardListener passes it when reloading the rewarded placement.
 */
package app.listeners;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements b0_2 {
    @Override // com.vungle.warren.b0_2
    public final void a(VungleException vungleError, String placementId) {
    }

    @Override // com.vungle.warren.b0_2
    public final void c(String placementId) {

    }
}
