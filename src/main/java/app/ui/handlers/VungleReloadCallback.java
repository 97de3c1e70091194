package app.ui.handlers;

import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that does nothing on either outcome; used when an ad
 * is only loaded in the background.
 */
public final class VungleReloadCallback implements com.vungle.warren.b0_2 {

    /**
     * Load failures are dropped, with no retry and no message.
     */
    @Override public final void a(VungleException exception, String placementId) {}

    @Override public final void c(String placementId) {}
}
