/*
 * Implements com.vungle.warren.b0_2 with both methods, a and c, left empty, so every call is
 * ignored.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
