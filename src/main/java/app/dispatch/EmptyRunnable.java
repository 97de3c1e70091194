/*
 * A stateless Runnable whose run() only calls the static bb_2.c(), so every instance behaves the
 * same.
 */
package app.dispatch;

import com.inmobi.media.bb_2;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
        bb_2.c();
    }
}
