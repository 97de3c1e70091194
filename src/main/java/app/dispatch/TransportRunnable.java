/*
 * Defers one of two four-argument tasks; the stored objects are cast per branch, so their order
 * matters. Kind 0 forwards to a static helper. Every other kind schedules a transport event
 * inline, logging a warning and returning rather than throwing when no backend matches or any step
 * fails.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.inmobi.media.r6_2;
import com.inmobi.media.z6_2;

import io.sentry.android.core.o_2;

import java.util.logging.Logger;

/** Runs the four-argument task selected by {@code kind}; the default schedules a transport event. */
public final class TransportRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public TransportRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                z6_2.a((z6_2) this.first, (Context) this.second, (String) this.third, (r6_2) this.fourth);
                return;
            default:
                // In the default branch, first is the DefaultScheduler, second the
                // TransportContext, third the callback and fourth the EventInternal.
                TransportContext transportContext = (TransportContext) this.second;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) this.third;
                EventInternal eventInternal = (EventInternal) this.fourth;
                Logger logger = DefaultScheduler.f;
                DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
                // getClass() throws NullPointerException on a null scheduler before the try block,
                // so that failure is not caught below.
                defaultScheduler.getClass();
                try {
                    // The backend map is looked up with the value of transportContext.b(); a value
                    // with no entry yields null.
                    TransportBackend transportBackend = (TransportBackend) defaultScheduler.c.get(transportContext.b());
                    if (transportBackend == null) {
                        String str = "Transport backend '" + transportContext.b() + "' is not registered";
                        DefaultScheduler.f.warning(str);
                        new IllegalArgumentException(str);
                        // Each exit path calls getClass() on the callback, which throws
                        // NullPointerException if the callback is null. The callback is not
                        // otherwise called in this method.
                        transportScheduleCallback.getClass();
                        return;
                    }
                    defaultScheduler.e.a(new o_2(defaultScheduler, transportContext, transportBackend.a(eventInternal)));
                    transportScheduleCallback.getClass();
                    return;
                } catch (Exception e) {
                    DefaultScheduler.f.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.getClass();
                    return;
                }
        }
    }
}
