package app.listeners;

import com.vungle.warren.error.VungleException;

/** Vungle callback that ignores all events. */
public final class VungleEmptyListener implements com.vungle.warren.b0_2 {
    /**
     * Errors reported here are dropped and nothing is logged.
     */
    @Override
    public final void a(VungleException t, String id) { /* no-op */ }
    @Override
    public final void c(String id) { /* no-op */ }
}
