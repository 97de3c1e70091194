/*
 * Marks a platform CloseGuard as open, recording the name of the close call expected before
 * release.
 */
package app.dispatch;

import android.util.CloseGuard;

public final class CloseGuardUtil {
    public static void openCloseWarning(CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }
}
