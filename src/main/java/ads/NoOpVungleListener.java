package ads;

import com.vungle.warren.error.VungleException;

/** Intentionally empty: the Vungle callbacks are not acted on. */
public final class NoOpVungleListener implements com.vungle.warren.b0_2 {
    /**
     * Both callbacks are empty, so errors for a placement are dropped and nothing is retried.
     */
    @Override
    public void a(final VungleException exception, final String placementReferenceId) {
    }

    @Override
    public void c(final String placementReferenceId) {
    }
}
