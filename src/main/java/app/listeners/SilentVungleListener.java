/*
 * Implements the listener with empty bodies, so every error and event passed to it is dropped.
 */
package app.listeners;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class SilentVungleListener implements b0_2 {
    @Override
    public void a(VungleException vungleException, String s) {
        // silencioso
    }

    @Override
    public void c(String s) {
        // silencioso
    }
}
