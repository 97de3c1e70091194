/*
 * Empty Vungle callback: both methods discard the placement id and any exception, so results are
 * ignored.
 */
package app.vallevo.callbacks;

import com.vungle.warren.error.VungleException;

/** Vungle callback that ignores all results. */
public final class NoOpVungleCallback implements com.vungle.warren.b0_2 {

    @Override
    public final void c(String placementReferenceId) {
    }

    @Override
    public final void a(VungleException exception, String placementReferenceId) {
    }
}
