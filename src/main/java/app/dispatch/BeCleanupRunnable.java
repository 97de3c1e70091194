/*
 * Calls the static be_2.b() each time it runs and keeps no state.
 */
package app.dispatch;

import com.inmobi.media.be_2;

public final class BeCleanupRunnable implements Runnable {
    @Override
    public final void run() {
        be_2.b();
    }
}
