/*
 * Implements both methods of the b0_2 listener with empty bodies, so calls to a and c have no
 * effect.
 */
package app.ui.handlers;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback2 implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
