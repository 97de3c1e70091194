/*
 * Implements a Vungle SDK callback interface; both methods it overrides have empty bodies, so
 * those events are ignored.
 */
package app.vallevo.callbacks;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleListener implements com.vungle.warren.b0_2 {
    @Override // com.vungle.warren.b0_2
    public final void c(String placementReferenceId) {
    }

    @Override // com.vungle.warren.b0_2
    public final void a(VungleException exception, String placementReferenceId) {
    }
}
