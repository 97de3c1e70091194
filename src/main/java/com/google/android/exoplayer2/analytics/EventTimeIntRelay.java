/*
 * Captures an event time and an int and, when a listener set invokes it, forwards both to
 * AnalyticsListener.onTimelineChanged on the given listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeIntRelay implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public EventTimeIntRelay(AnalyticsListener.EventTime eventTime, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onTimelineChanged(this.eventTime, this.value);
    }
}
