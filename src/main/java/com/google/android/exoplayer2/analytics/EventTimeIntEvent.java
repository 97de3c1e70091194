/*
 * ListenerSet event that reports dropped video frames: it stores the event time, a frame count and
 * a duration and passes them to onDroppedVideoFrames for each listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeIntEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    /**
     * Passed as the callback's elapsed-time argument, in milliseconds, right after the int count.
     */
    public final long elapsedMs;

    /**
     * Listeners receive the event time, the int and the long.
     */
    public EventTimeIntEvent(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.eventTime = eventTime;
        this.value = i;
        this.elapsedMs = j;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.value, this.elapsedMs);
    }
}
