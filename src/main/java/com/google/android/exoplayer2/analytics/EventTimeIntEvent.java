package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeIntEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * The long argument is accepted but not kept, so listeners receive only the event time and the
     * int.
     */
    public EventTimeIntEvent(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.eventTime = eventTime;
        this.value = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).R(this.eventTime, this.value);
    }
}
