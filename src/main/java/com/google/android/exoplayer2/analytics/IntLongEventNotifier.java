/*
 * ListenerSet event that delivers a bandwidth estimate to onBandwidthEstimate for every listener
 * it is invoked on.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntLongEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Order follows the callback: intValue is the total load time in milliseconds, longValue the
     * bytes loaded, secondLongValue the bitrate estimate.
     */
    public final int intValue;
    public final long longValue;
    public final long secondLongValue;

    /**
     * Listeners see the event time, the int and both longs.
     */
    public IntLongEventNotifier(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.eventTime = eventTime;
        this.intValue = i;
        this.longValue = j;
        this.secondLongValue = j2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.onBandwidthEstimate(this.eventTime, this.intValue, this.longValue, this.secondLongValue);
    }
}
