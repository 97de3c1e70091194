package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntLongEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long longValue;

    /**
     * Only the first long is kept and the second is dropped, so listeners see the event time, the
     * int and that first long.
     */
    public IntLongEventNotifier(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.eventTime = eventTime;
        this.intValue = i;
        this.longValue = j;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.p0(this.eventTime, this.intValue, this.longValue);
    }
}
