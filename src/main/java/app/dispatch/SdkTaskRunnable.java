/*
 * Wraps a single call to n3_2.y() as a Runnable, holding no state of its own.
 */
package app.dispatch;

import com.inmobi.media.n3_2;

public final class SdkTaskRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        n3_2.y();
    }
}
