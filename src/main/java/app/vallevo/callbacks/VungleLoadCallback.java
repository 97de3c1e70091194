/*
 * Passed to Vungle.loadAd; both methods ignore their arguments, so load results trigger nothing.
 */
package app.vallevo.callbacks;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException vungleException, String s) {
    }

    @Override
    public void c(String s) {
    }
}
