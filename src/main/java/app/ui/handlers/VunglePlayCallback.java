package app.ui.handlers;

import com.vungle.warren.error.VungleException;

/**
 * Load callback for the next Vungle ad; results are ignored.
 */
public final class VunglePlayCallback implements com.vungle.warren.b0_2 {

    /**
     * Both callbacks are empty, so a load success or a load failure changes nothing.
     */
    @Override public void c(final String s) {}
    @Override public void a(final VungleException e, final String s) {}
}
