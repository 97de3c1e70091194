/*
 * Implements b0_2 with both methods empty, so any exception or placement id passed to them is
 * ignored.
 */
package ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements b0_2 {
    @Override
    public final void a(VungleException exception, String placementReferenceId) {
    }

    @Override
    public void c(String placementReferenceId) {
    }
}
