/*
 * ListenerSet event that passes a play-when-ready flag and an int unchanged to
 * onPlayWhenReadyChanged for each listener it is invoked on.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanIntEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    /**
     * Sent as the callback's reason argument; no range check is made here.
     */
    public final int value;

    public BooleanIntEvent(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.eventTime = eventTime;
        this.flag = z;
        this.value = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.onPlayWhenReadyChanged(this.eventTime, this.flag, this.value);
    }
}
