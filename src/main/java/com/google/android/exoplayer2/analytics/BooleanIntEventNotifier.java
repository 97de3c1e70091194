/*
 * ListenerSet event that forwards a flag and an int to onPlayerStateChanged for each listener,
 * with the same event time.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanIntEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    /**
     * Sent as the playback-state argument of onPlayerStateChanged; the flag goes in as
     * playWhenReady.
     */
    public final int value;

    public BooleanIntEventNotifier(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.eventTime = eventTime;
        this.flag = z;
        this.value = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.onPlayerStateChanged(this.eventTime, this.flag, this.value);
    }
}
