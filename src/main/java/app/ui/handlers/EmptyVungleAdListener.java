/*
 * Ad callback implementation whose two callbacks ignore their arguments and do nothing.
 */
package app.ui.handlers;

import com.vungle.warren.error.VungleException;

public final class EmptyVungleAdListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
