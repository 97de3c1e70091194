/*
 * Runnable adapter whose run makes one call to ANRDetector.a() and does nothing else, so any
 * executor or handler that takes a Runnable can trigger it.
 */
package app.monitor;

import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class ANRCheckTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ANRDetector.a();
    }
}
