/*
 * Implements the Vungle SDK interface with two callback methods whose bodies are both empty, so
 * calls to them have no effect.
 */
package app.subtitles;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String s) {
    }

    @Override
    public final void c(String s) {
    }

}
