/*
 * Runnable that makes one static call, uc_2.g(), each time it runs.
 */
package app.dispatch;

import com.inmobi.media.uc_2;

public final class FlushRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        uc_2.g();
    }
}
