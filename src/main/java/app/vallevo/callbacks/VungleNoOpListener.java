/*
 * Implements the two callbacks of com.vungle.warren.b0_2 with empty bodies, so every call is
 * ignored.
 */
package app.vallevo.callbacks;

import com.vungle.warren.error.VungleException;

public final class VungleNoOpListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
