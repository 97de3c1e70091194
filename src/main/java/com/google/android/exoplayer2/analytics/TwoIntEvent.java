/*
 * Keeps an event time and two ints so a listener set can report a surface size change to each
 * AnalyticsListener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TwoIntEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int firstValue;
    public final int secondValue;

    public TwoIntEvent(AnalyticsListener.EventTime eventTime, int firstValue, int secondValue) {
        this.eventTime = eventTime;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Passes firstValue then secondValue in that order, so the constructor's int order decides
     * which becomes width and which height.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onSurfaceSizeChanged(this.eventTime, this.firstValue, this.secondValue);
    }
}
